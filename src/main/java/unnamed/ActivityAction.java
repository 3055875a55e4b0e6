/*
 * Picks the action by kind in run; kinds other than 0 do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Runs one action on an activity, chosen by kind: 0 hides the soft keyboard.
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View focused = activity.getCurrentFocus();
                // With nothing focused the decor view is used, so there is still a window token to
                // hide the keyboard from.
                View view = focused != null ? focused : activity.getWindow().getDecorView();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The service lookup can return null; then nothing is hidden.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            }
        }
    }
}
