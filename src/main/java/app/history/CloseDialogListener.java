/*
 * Click handler for the history screen whose type picks the action: 0 finishes the activity, and
 * any other value opens a cancelable confirmation dialog. That dialog shows a native ad, sends its
 * no button to a FormulaClickListener of type 7 and its yes button to a DialogButtonListener of
 * type 0, which clears the history.
 */
package app.history;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.formula.FormulaClickListener;
import com.dalsadex.math.history.HistoryActivity;
import com.renvezo.adssdk.RenveZoAds;

public final class CloseDialogListener implements View.OnClickListener {
   public final HistoryActivity activity;
   public final int type;

   public CloseDialogListener(HistoryActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            // Closes the history screen.
            this.activity.finish();
            return;
         default:
            // Asks for confirmation before clearing the history.
            HistoryActivity activity = this.activity;
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(true);
            dialog.setContentView(2131492931);
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawableResource(2131034929);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and as tall
            // as its content.
            window.setLayout(-1, -2);
            TextView txtNo = (TextView)dialog.findViewById(2131297092);
            TextView txtYes = (TextView)dialog.findViewById(2131297096);
            RelativeLayout adContainer = (RelativeLayout)dialog.findViewById(2131296875);
            TextView adLabel = (TextView)dialog.findViewById(2131297094);
            RenveZoAds.showNative(activity, adContainer, adLabel, activity.bannerType, RenveZoAds.AdTemplate.NATIVE_300);
            txtNo.setOnClickListener(new FormulaClickListener(dialog, 7));
            // The dialog is passed along so the yes handler can dismiss it before clearing.
            txtYes.setOnClickListener(new DialogButtonListener(activity, 0, dialog));
            dialog.show();
            return;
      }
   }
}
