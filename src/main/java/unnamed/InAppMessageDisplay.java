package unnamed;

import android.app.Activity;
import android.app.Application;

// The display with the message being shown and the callbacks that hear of its dismissal.
public final class InAppMessageDisplay extends InAppDisplay {
    public Object currentMessage;
    public DisplayCallbacks displayCallbacks;

    public InAppMessageDisplay(WindowTracker windowTracker, MessageAnimator animator, Application application) {
        super(windowTracker, animator, application);
    }

    public void dismiss(Activity activity) {
        windowTracker.destroy(activity);
    }
}
