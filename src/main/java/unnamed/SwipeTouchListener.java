/*
 * Tracks a sideways drag starting from the raw x at ACTION_DOWN and moves the view with each
 * ACTION_MOVE. On release it compares the drag distance with half the view's width, then either
 * calls the callback's onDismiss or resets the translation. A cancel always resets it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Drags the view sideways; let go past half its width it is dismissed, else it snaps back.
public class SwipeTouchListener implements View.OnTouchListener {
    public final View view;
    public final SwipeCallback callback;
    private float downX;

    public SwipeTouchListener(View view, SwipeCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * Every offset, including each reset to 0, goes through this method, so a subclass override
     * changes all of them.
     */
    protected void setTranslation(float dx) {
        view.setTranslationX(dx);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // dx is computed before the switch, so on ACTION_DOWN it uses the old downX, but that
        // value is never used.
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // Returning true on ACTION_DOWN claims the gesture, so the later move and up
                // events reach this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslation(dx);
                return true;
            case MotionEvent.ACTION_UP:
                // For example, with a width of 400 the threshold is 200: a release at dx -250
                // dismisses the view, while one at 150 snaps it back, and exactly 200 does not
                // dismiss.
                if (Math.abs(dx) > view.getWidth() / 2f) {
                    callback.onDismiss(view);
                } else {
                    setTranslation(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setTranslation(0);
                return true;
            default:
                return false;
        }
    }
}
