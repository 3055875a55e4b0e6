// Stand-in for AndroidX RecyclerView: a scroll view holding one row per adapter item, each created and bound through the adapter and kept in step with its notifications.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.AdapterObservable;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewHolder;

public class RecyclerView extends ScrollView implements AdapterObservable.Observer {
    private final LinearLayout rows;
    private RecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rows.setOrientation(layoutManager.orientation);
        onChanged();
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(this);
        }
        onChanged();
    }

    public void scrollToPosition(int position) {
        View row = rows.getChildAt(position);
        if (row != null) {
            scrollTo(0, row.getTop());
        }
    }

    @Override
    public void onChanged() {
        rows.removeAllViews();
        if (adapter != null) {
            onItemRangeInserted(0, adapter.getItemCount());
        }
    }

    // Without a layout manager nothing is laid out, as in AndroidX.
    @Override
    public void onItemRangeInserted(int start, int count) {
        if (layoutManager == null) {
            return;
        }
        // Every item gets its own row, created and bound at once in this stub, unlike AndroidX,
        // which builds only visible rows and recycles them.
        for (int position = start; position < start + count; position++) {
            // View type is always 0 here, unlike AndroidX, which passes getItemViewType(position).
            RecyclerViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView, position);
        }
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        if (layoutManager != null) {
            rows.removeViews(start, count);
        }
    }
}
