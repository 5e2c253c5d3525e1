// Stands in for AndroidX RecyclerView.State (AdapterDataObservable, reached by no job).
package widget;

public class RecyclerState {
    public boolean f;
}
