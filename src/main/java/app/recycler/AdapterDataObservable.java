/*
 * Forwards adapter change notices to the RecyclerView held by each registered observer, walking
 * the list from last to first. dispatchChanged marks the whole data set as changed and may request
 * a layout. The two item methods each queue one single-item op in the view's AdapterHelper list c,
 * with code 4 for a change and code 2 for a removal, and set the same bit in the helper's flag a.
 * Only the op that makes the list non-empty schedules processing, either as a posted runnable or
 * as a layout request.
 */
package app.recycler;

import android.database.Observable;

import widget.AdapterHelper;
import widget.RecyclerView;
import widget.ViewCompatMaps;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AdapterDataObservable extends Observable<RecyclerDataObserver> {
    /**
     * True once at least one observer is registered.
     */
    public final boolean hasAdapterObservers() {
        return !mObservers.isEmpty();
    }

    public final void dispatchChanged() {
        // Iterating from the end keeps the remaining indices valid if an observer is removed from
        // mObservers while the loop runs.
        for (int i = (mObservers.size() - 1); i >= 0; i--) {
            RecyclerView recyclerView = mObservers.get(i).a;
            recyclerView.i(null);
            recyclerView.s0_3.f = true;
            recyclerView.U(true);
            // A layout is requested only when the helper's j() returns false.
            if (!recyclerView.r.j())
                recyclerView.requestLayout();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, Object payload) {
        for (int i = (mObservers.size() - 1); i >= 0; i--) {
            RecyclerDataObserver observer = mObservers.get(i);
            RecyclerView recyclerView = observer.a;
            recyclerView.i(null);
            AdapterHelper updateOp = recyclerView.r;
            ArrayList arrayList = (ArrayList) updateOp.c;
            // The op covers exactly one item at positionStart, since the count is fixed at 1, and
            // carries the payload through.
            arrayList.add(updateOp.l(payload, 4, positionStart, 1));
            updateOp.a |= 4;
            // Only the first pending op schedules work, and later ops in the same batch are
            // handled in that pass. For example, with two calls before the next layout, the first
            // sees size 1 and schedules, and the second sees size 2 and only queues.
            if (arrayList.size() == 1) {
                int[] ignored = RecyclerView.I0;
                RecyclerView target = observer.a;
                boolean canPost = target.F && target.E;
                Runnable runnable = target.v;
                // When F and E are both set, runnable v is posted for the next animation frame.
                // Otherwise M_3 is set and a normal layout is requested instead.
                if (canPost) {
                    WeakHashMap viewMap = ViewCompatMaps.viewPropertyAnimatorMap;
                    target.postOnAnimation(runnable);
                } else {
                    target.M_3 = true;
                    target.requestLayout();
                }
            }
        }
    }

    public final void notifyItemRangeRemoved(int positionStart) {
        for (int i = (mObservers.size() - 1); i >= 0; i--) {
            RecyclerDataObserver observer = mObservers.get(i);
            RecyclerView recyclerView = observer.a;
            recyclerView.i(null);
            AdapterHelper updateOp = recyclerView.r;
            ArrayList arrayList = (ArrayList) updateOp.c;
            // A removal carries no payload, so null is stored in the op.
            arrayList.add(updateOp.l(null, 2, positionStart, 1));
            updateOp.a |= 2;
            if (arrayList.size() == 1) {
                int[] ignored = RecyclerView.I0;
                RecyclerView target = observer.a;
                boolean canPost = target.F && target.E;
                Runnable runnable = target.v;
                if (canPost) {
                    WeakHashMap viewMap = ViewCompatMaps.viewPropertyAnimatorMap;
                    target.postOnAnimation(runnable);
                } else {
                    target.M_3 = true;
                    target.requestLayout();
                }
            }
        }
    }
}
