// Stand-in for AndroidX AppCompat AlertController.RecycleListView: the ListView of a list dialog (top-level class under the nested class's binary name, so the import and layouts find it).
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
