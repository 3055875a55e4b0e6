package unnamed;

import android.view.View;

// One row of a RecyclerAdapter.
public class RecyclerViewHolder {
    public final View itemView;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
