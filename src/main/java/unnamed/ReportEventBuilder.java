/*
 * Fields are set directly; build() rejects a null application but accepts any timestamp, including
 * the default 0.
 */
package unnamed;

public final class ReportEventBuilder {
    public long timestamp;
    public EventApplication application;

    public ReportEvent build() {
        if (application == null) {
            throw new IllegalStateException("Missing required properties: app");
        }
        return new ReportEvent(timestamp, application);
    }
}
