package unnamed;

import android.view.ViewGroup;

// A list adapter in the RecyclerView way: rows are created and bound by position, and the list
// hears of changes through observable.
public abstract class RecyclerAdapter {
    public final AdapterObservable observable = new AdapterObservable();

    public abstract int getItemCount();

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
