/*
 * Keeps the inflated row as rootView so binding code can find its child views.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
   public final View rootView;

   public HistoryViewHolder(View view) {
      super(view);
      this.rootView = view;
   }
}
