// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's rows out in one vertical column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = LinearLayout.VERTICAL;
    }
}
