/*
 * onDismiss ignores the view it is given and removes the binding's root view from the window
 * manager at once, but only while that root is still attached to a window.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

// Removes the message's window once it was swiped away.
public final class SwipeCallback {
    public final MessageBinding binding;

    public SwipeCallback(MessageBinding binding) {
        this.binding = binding;
    }

    public void onDismiss(View view) {
        View root = binding.getRootView();
        // A root that is not attached is left alone, because removeViewImmediate throws for a view
        // that the window manager does not hold.
        if (root.isAttachedToWindow()) {
            ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
        }
    }
}
