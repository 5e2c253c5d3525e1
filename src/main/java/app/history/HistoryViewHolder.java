package app.history;

import android.view.View;

import app.recycler.U_2;

/**
 * Keeps the inflated row so binding can look up its child views.
 */
public final class HistoryViewHolder extends U_2 {
   public final View rootView;

   public HistoryViewHolder(View view) {
      super(view);
      this.rootView = view;
   }
}
