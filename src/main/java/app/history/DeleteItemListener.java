package app.history;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera2.HistoryDbTask;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeleteItemListener implements View.OnClickListener {
   public final HistoryAdapter adapter;
   public final ObjectRef holder;
   public final HistoryItem item;

   public DeleteItemListener(HistoryAdapter adapter, ObjectRef holder, HistoryItem item) {
      this.adapter = adapter;
      this.holder = holder;
      this.item = item;
   }

   // Deletes the item from the database and removes it from the list.
   @Override
   public final void onClick(View view) {
      // Position is read at click time, since earlier deletions shift rows after binding.
      RecyclerView.ViewHolder viewHolder = (HistoryViewHolder) this.holder.element;
      RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
      int position;
      if (recyclerView == null) {
         position = -1;
      } else {
         position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
      }
      // A row that is detached or already being removed, as on a quick second tap, has no position.
      if (position == RecyclerView.NO_POSITION) {
         return;
      }
      // The database delete runs in the background while the list and the adapter notice update at
      // once.
      AsyncTask.execute(new HistoryDbTask(this.item, 2));
      this.adapter.items.remove(position);
      this.adapter.notifyItemRemoved(position);
   }
}
