/*
 * Click handler whose type decides how its two Object fields are read: type 0 takes owner as the
 * HistoryActivity and dialog as the confirmation Dialog, and any other type takes owner as the
 * HistoryAdapter. Type 0 starts ClearHistoryTask on AsyncTask's pool and finishes the activity
 * without waiting for the delete.
 */
package app.history;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import ads.AdCallback;
import com.dalsadex.math.history.HistoryActivity;
import com.renvezo.adssdk.RenveZoAds;

public final class DialogButtonListener implements View.OnClickListener {
   /**
    * For row clicks HistoryAdapter stores the HistoryItem here, not a dialog.
    */
   public final Object dialog;
   public final Object owner;
   public final int type;

   public DialogButtonListener(Object owner, int type, Object dialog) {
      this.type = type;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            // Confirmed: clear the history and close the screen.
            ((Dialog) this.dialog).dismiss();
            AsyncTask.execute(ClearHistoryTask.INSTANCE);
            ((HistoryActivity) this.owner).finish();
            return;
         default:
            // Item click: shows an interstitial ad with a callback for this click.
            HistoryAdapter adapter = (HistoryAdapter) this.owner;
            int interstitialId = adapter.interstitialId;
            HistoryActivity activity = adapter.activity;
            RenveZoAds.showInterstitial(interstitialId, activity, new AdCallback(16, this, view, false));
            return;
      }
   }
}
