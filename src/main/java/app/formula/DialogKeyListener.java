package app.formula;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.camera2.CameraCallback;

/**
 * Handles keys for the formula keyboard dialog and consumes every one of them.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener{

    public final KeyboardFragment fragment;

    public DialogKeyListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back reports "cancel" to the listener when one is set, then dismiss() drops the shared formula
        // views.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
            KeyboardFragment f = this.fragment;
            CameraCallback callback = f.cameraCallback;
            if (callback != null) {
                callback.onSolveResult("cancel");
            }
            f.dismiss();
        }
        return true;
    }
}
