/*
 * Delivers an analytics event with decoder counters to a listener by casting it and calling the
 * method its kind selects.
 */
package unnamed;

/** An analytics event with decoder counters, chosen by kind (11: video disabled). */
public final class EventInvoker implements ListenerEvent {
    public final AnalyticsTimestamp eventTime;
    public final DecoderStats counters;
    public final int kind;

    public EventInvoker(AnalyticsTimestamp eventTime, DecoderStats counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void postProgress(Object listener) {
        switch (kind) {
            // Only kind 11 is handled; any other value throws, so a new kind needs its own case
            // here.
            case 11:
                ((PlayerListener) listener).onVideoDisabled(eventTime, counters);
                break;
            default:
                throw new IllegalStateException("Unknown analytics event " + kind);
        }
    }
}
