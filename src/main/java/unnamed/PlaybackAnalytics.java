package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/** Collects analytics events with the time and period they belong to and sends them to its listeners. */
public class PlaybackAnalytics {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final ListenerSet listeners = new ListenerSet();
    public final HashMap<Integer, AnalyticsTimestamp> eventTimes = new HashMap<>();

    public AnalyticsTimestamp createEventTime(PeriodId periodId) {
        return new AnalyticsTimestamp(SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(AnalyticsTimestamp eventTime, int eventFlag, ListenerEvent event) {
        eventTimes.put(eventFlag, eventTime);
        listeners.sendEvent(eventFlag, event);
    }
}
