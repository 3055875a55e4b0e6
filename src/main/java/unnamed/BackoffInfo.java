package unnamed;

import java.util.Date;

// Failed realtime streams so far and the time before which no new stream is opened.
public final class BackoffInfo {
    public final int failedStreams;
    public final Date backoffEndTime;

    public BackoffInfo(int failedStreams, Date backoffEndTime) {
        this.failedStreams = failedStreams;
        this.backoffEndTime = backoffEndTime;
    }
}
