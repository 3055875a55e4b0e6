/*
 * Drags a message window sideways by rewriting the x offset in its layout params and handing them
 * back to the window manager. setTranslation overrides the SwipeTouchListener hook that receives
 * the swipe offset.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

// Swipe listener for a message narrower than the screen: it moves the whole window.
public final class WindowSwipeListener extends SwipeTouchListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final MessageBinding binding;

    public WindowSwipeListener(View view, SwipeCallback callback, WindowManager.LayoutParams params,
            WindowManager windowManager, MessageBinding binding) {
        super(view, callback);
        this.params = params;
        this.windowManager = windowManager;
        this.binding = binding;
    }

    @Override
    protected void setTranslation(float dx) {
        // The cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
        params.x = (int) dx;
        // Changing params does not move the window until updateViewLayout is called with the
        // window's root view.
        windowManager.updateViewLayout(binding.getRootView(), params);
    }
}
