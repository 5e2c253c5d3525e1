// Stands in for AndroidX RecyclerView.ViewHolder (DataAdapter, reached by no job).
package app.recycler;

public abstract class ViewHolder {
}
