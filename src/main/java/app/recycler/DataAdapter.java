/*
 * Base adapter that owns one change observable and leaves view creation, binding and item count to
 * subclasses. Items have no stable ids unless a subclass overrides getItemId and sets
 * hasStableIds.
 */
package app.recycler;

import android.view.ViewGroup;

import java.util.List;

public abstract class DataAdapter {
    public final AdapterDataObservable observable = new AdapterDataObservable();
    public boolean hasStableIds = false;

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract int getItemCount();

    /**
     * Returns -1 for every position by default.
     */
    public long getItemId(int position) {
        return -1L;
    }

    /**
     * The payload list is ignored, so every bind goes through the full onBindViewHolder.
     */
    public void bindViewHolder(ViewHolder holder, int position, List payloads)
    {
        onBindViewHolder(holder, position);
    }
}
