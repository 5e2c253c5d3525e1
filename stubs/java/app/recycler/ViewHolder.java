// Stands in for AndroidX RecyclerView.ViewHolder (DataAdapter, not reached when the app runs).
package app.recycler;

public abstract class ViewHolder {
}
