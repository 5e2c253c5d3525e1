/*
 * Shows the HistoryItems in items as RecyclerView rows, each held in a HistoryViewHolder. Binding
 * renders the input and first result part as MathJax LaTeX, writes the local date, and attaches a
 * DialogButtonListener for row taps and a DeleteItemListener for the remove icon. items is set
 * from outside, must be non-null before the list is shown, and DeleteItemListener removes entries
 * from it.
 */
package app.history;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsadex.math.R;
import com.dalsadex.math.history.HistoryActivity;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class HistoryAdapter extends RecyclerView.Adapter {
   public HistoryActivity activity;
   public Handler handler;
   public ArrayList items;
   public int interstitialId;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      HistoryViewHolder historyHolder = (HistoryViewHolder) viewHolder;
      // DeleteItemListener keeps this ObjectRef and asks RecyclerView for the row's current
      // position at click time, since this bind-time position goes stale after earlier removals.
      ObjectRef holder = new ObjectRef();
      holder.element = historyHolder;
      HistoryItem item = (HistoryItem) this.items.get(position);
      // Left-align formulas in both math views.
      MathView latexView = ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.title);
      // When the view's q is 1, its p gets a MathJax config with left display alignment.
      if (latexView.q == 1) {
         latexView.p = "MathJax.Hub.Config({\njax: [\"input/TeX\",\"output/HTML-CSS\"],\ndisplayAlign: \"left\"});";
      }

      MathView resultView = ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.answer);
      if (resultView.q == 1) {
         resultView.p = "MathJax.Hub.Config({\njax: [\"input/TeX\",\"output/HTML-CSS\"],\ndisplayAlign: \"left\"});";
      }

      // A result holding "@@@@@" shows only its first part, so "x=2@@@@@steps" shows x=2; without
      // the marker the whole string is part 0.
      List parts = StringsKt.split(item.result, new String[]{"@@@@@"}, false, 0);
      ((MathView) ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.title)).setText("\\(\\color{orange}{" + item.latex + "}\\)");
      ((MathView) ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.answer)).setText("\\(\\color{black}{" + ((String) parts.get(0)) + "}\\)");
      ((TextView) ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.date)).setText((new Date(item.time)).toLocaleString());
      ((HistoryViewHolder) holder.element).rootView.setOnClickListener(new DialogButtonListener(this, 1, item));
      ((ImageView) ((HistoryViewHolder) holder.element).rootView.findViewById(R.id.remove)).setOnClickListener(new DeleteItemListener(this, holder, item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131493073, parent, false);
      return new HistoryViewHolder(view);
   }
}
