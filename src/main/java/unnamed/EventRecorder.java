/*
 * Turns each event into a Bundle holding app id, name and params, and appends it to the events
 * list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

// Records measurement events on its scheduler's thread and keeps them in order.
public final class EventRecorder {
    public final MeasurementHub hub;
    private final Handler scheduler;
    public final List<Bundle> events = new ArrayList<>();

    public EventRecorder(MeasurementHub hub, Handler scheduler) {
        this.hub = hub;
        this.scheduler = scheduler;
    }

    public Handler getScheduler() {
        return scheduler;
    }

    public void record(String appId, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("app_id", appId);
        event.putString("name", name);
        event.putBundle("params", params);
        // Adds under the list's lock; other code that reads events must hold the same lock.
        synchronized (events) {
            events.add(event);
        }
        // Without a hub the event is still stored; only the verbose log line is skipped.
        if (hub != null) {
            hub.log.verbose.log(name, "Logging event");
        }
    }
}
