/*
 * Applies one final state code to a view. State 0 detaches the view, states 1 to 3 only change its
 * visibility, and any other code fails at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Final states of a fragment's view: 0 removed from its parent, 1 visible, 2 gone, 3 invisible.
public final class ViewStates {
    private ViewStates() {}

    public static void apply(View view, int state) {
        switch (state) {
            case 0:
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is, so state 0 does nothing for it.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            case 3:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                // Codes outside 0 to 3 throw IllegalArgumentException and leave the view
                // unchanged.
                throw new IllegalArgumentException("Unknown view state " + state);
        }
    }
}
