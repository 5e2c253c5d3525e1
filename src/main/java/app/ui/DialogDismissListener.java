/*
 * Shared dismiss listener that only reads EnqualActivity.DEFAULT_INDEX into a local, so dismissing
 * the dialog changes no field.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalsadex.math.activity.EnqualActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = EnqualActivity.DEFAULT_INDEX;
    }
}
