package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

// The message window currently shown, if any.
public final class WindowTracker {
    public MessageBinding activeBinding;

    /** Space taken by system bars on each side of the activity's window. */
    public static Rect getInsets(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return new Rect(visible.left, visible.top,
                Math.max(0, decor.getWidth() - visible.right), Math.max(0, decor.getHeight() - visible.bottom));
    }

    public void destroy(Activity activity) {
        MessageBinding binding = activeBinding;
        if (binding != null && binding.getRootView().isAttachedToWindow()) {
            ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).removeViewImmediate(binding.getRootView());
        }
        activeBinding = null;
    }
}
