/*
 * Holds a crash event's timestamp and application; toBuilder copies both into a
 * ReportEventBuilder, so an altered event can be rebuilt through build().
 */
package unnamed;

// One crash event of a report.
public final class ReportEvent {
    public final long timestamp;
    public final EventApplication application;

    public ReportEvent(long timestamp, EventApplication application) {
        this.timestamp = timestamp;
        this.application = application;
    }

    public ReportEventBuilder toBuilder() {
        ReportEventBuilder builder = new ReportEventBuilder();
        builder.timestamp = timestamp;
        builder.application = application;
        return builder;
    }
}
