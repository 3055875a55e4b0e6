package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Forwards activity lifecycle events to the measurement service through the hub.
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Object hub;

    public LifecycleCallbacks(MeasurementHub hub) {
        this.hub = hub;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation is not measured; started/resumed carry the activity.
    }

    @Override
    public void onActivityStarted(Activity activity) {
        new ActivityLifecycleTask(this, activity, 0).run();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        new ActivityLifecycleTask(this, activity, 1).run();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        new ActivityLifecycleTask(this, activity, 2).run();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        new ActivityLifecycleTask(this, activity, 3).run();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Nothing of the measurement state is saved with the activity.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        new ActivityLifecycleTask(this, activity, 4).run();
    }
}
