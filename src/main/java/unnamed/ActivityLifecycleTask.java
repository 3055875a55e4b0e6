/*
 * Forwards one activity lifecycle event to the measurement service held by a MeasurementHub. The
 * constructor passes the hub and true to MeasurementTask and records the activity and which event
 * it is. When the task runs, dispatchEvent takes a fresh ActivitySnapshot of the activity and
 * calls the service method that eventType selects, passing the inherited eventTime.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleTask extends MeasurementTask {

    public final LifecycleCallbacks owner;
    public final Activity activity;
    public final int eventType;

    public ActivityLifecycleTask(
            LifecycleCallbacks callbacks,
            Activity activity,
            int eventType
    ) {
        // callbacks.hub is cast to MeasurementHub here and again in dispatchEvent, so building a
        // task for any other hub type fails with a ClassCastException.
        super((MeasurementHub) callbacks.hub, true);
        this.eventType = eventType;
        this.activity = activity;
        this.owner = callbacks;
    }

    @Override
    public final void dispatchEvent() {
        LifecycleCallbacks callbacks = owner;
        MeasurementService service;
        Activity activity = this.activity;

        // 0 is started, 1 resumed, 2 paused and 3 stopped; every other value, negative ones
        // included, falls to default and is reported as destroyed.
        switch (eventType) {
            case 0:
                // The service is read from the hub when the task runs, not when it is built, so it
                // only has to be set on the hub by dispatch time.
                service = ((MeasurementHub) callbacks.hub).service;
                Checks.notNull(service);
                service.onActivityStartedByScionActivityInfo(ActivitySnapshot.of(activity), eventTime);
                break;
            case 1:
                service = ((MeasurementHub) callbacks.hub).service;
                Checks.notNull(service);
                service.onActivityResumedByScionActivityInfo(ActivitySnapshot.of(activity), eventTime);
                break;
            case 2:
                service = ((MeasurementHub) callbacks.hub).service;
                Checks.notNull(service);
                service.onActivityPausedByScionActivityInfo(ActivitySnapshot.of(activity), eventTime);
                break;
            case 3:
                service = ((MeasurementHub) callbacks.hub).service;
                Checks.notNull(service);
                service.onActivityStoppedByScionActivityInfo(ActivitySnapshot.of(activity), eventTime);
                break;
            default:
                service = ((MeasurementHub) callbacks.hub).service;
                Checks.notNull(service);
                service.onActivityDestroyedByScionActivityInfo(ActivitySnapshot.of(activity), eventTime);
                break;
        }
    }
}
