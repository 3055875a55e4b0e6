package unnamed;

import android.app.Application;

// Shows in-app messages in their own window above the activity.
public class InAppDisplay {
    public final WindowTracker windowTracker;
    public final MessageAnimator animator;
    public final Application application;

    public InAppDisplay(WindowTracker windowTracker, MessageAnimator animator, Application application) {
        this.windowTracker = windowTracker;
        this.animator = animator;
        this.application = application;
    }
}
