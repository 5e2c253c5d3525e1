// Stands in for AndroidX RecyclerView's adapter data observer (AdapterDataObservable, not reached when the app runs).
package app.recycler;

import widget.RecyclerView;

public class RecyclerDataObserver {
    public final RecyclerView a;

    public RecyclerDataObserver(RecyclerView a) {
        this.a = a;
    }
}
