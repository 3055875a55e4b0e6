package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

// The list of a drop-down popup; hoverRunnable is a posted hover-exit refresh not yet run.
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Public so the posted hover-exit refresh can call it.
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
