// Stands in for AndroidX RecyclerView.State (AdapterDataObservable, not reached when the app runs).
package widget;

public class RecyclerState {
    public boolean f;
}
