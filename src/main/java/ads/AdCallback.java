/*
 * When an interstitial closes, this callback reaches the tapped history row through its dialog
 * listener. It also reaches the adapter's activity and opens EnqualActivity with the row's LaTeX
 * and saved result as the "latex" and "results" extras.
 */
package ads;

import android.content.Intent;
import android.view.View;

import app.history.DialogButtonListener;
import app.history.HistoryAdapter;
import app.history.HistoryItem;

import com.dalsadex.math.activity.EnqualActivity;
import com.dalsadex.math.history.HistoryActivity;
import com.renvezo.adssdk.aditerface.Interstitial;

/**
 * Runs when the interstitial closes. Kind 16 (a history row was tapped) opens the result screen
 * with the row's formula and saved result.
 */
public final class AdCallback implements Interstitial {
    public final int kind;
    public final Object owner;
    public final View view;
    public final boolean flag;

    public AdCallback(int kind, Object owner, View view, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final void onAdClose(String result) {
        // The switch has only a default branch, so every kind takes this path, not just 16.
        switch (this.kind) {
            default:
                // owner must be a DialogButtonListener whose dialog is a HistoryItem and whose
                // owner is a HistoryAdapter; otherwise these casts throw ClassCastException.
                DialogButtonListener listener = (DialogButtonListener) this.owner;
                HistoryItem item = (HistoryItem) listener.dialog;
                HistoryActivity activity = ((HistoryAdapter) listener.owner).activity;
                Intent intent = new Intent(activity, EnqualActivity.class);
                intent.putExtra("latex", item.latex);
                intent.putExtra("results", item.result);
                activity.startActivity(intent);
                return;
        }
    }
}
