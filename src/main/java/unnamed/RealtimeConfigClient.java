package unnamed;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Remote-config realtime stream client: one request at a time, retried with backoff.
public final class RealtimeConfigClient {
    public static final int MAX_RETRIES = 7;

    public final Metadata metadata = new Metadata();
    public final UtcClock clock;
    public final Object installations;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    // The task that opens the stream; the owner sets it and retryLater schedules it again.
    public Runnable startTask;
    public boolean requestInProgress;
    private int retriesRemaining = MAX_RETRIES;

    public RealtimeConfigClient(UtcClock clock, InstallationsClient installations, Executor executor,
            ScheduledExecutorService scheduler) {
        this.clock = clock;
        this.installations = installations;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public synchronized boolean canMakeRequest() {
        return retriesRemaining > 0 && !requestInProgress;
    }

    /** Ends the current request and runs startTask again once the backoff has passed. */
    public synchronized void retryLater() {
        requestInProgress = false;
        if (retriesRemaining <= 0 || startTask == null) {
            return;
        }
        retriesRemaining--;
        long delay = Math.max(0, metadata.getBackoffInfo().backoffEndTime.getTime() - clock.now());
        scheduler.schedule(startTask, delay, TimeUnit.MILLISECONDS);
    }

    /** A failed stream doubles the backoff, from one minute up to four hours. */
    public synchronized void onStreamFailed() {
        BackoffInfo old = metadata.getBackoffInfo();
        long delay = Math.min(60_000L << Math.min(old.failedStreams, 8), 4 * 3600_000L);
        metadata.setBackoffInfo(new BackoffInfo(old.failedStreams + 1, new Date(clock.now() + delay)));
    }

    public static final class Metadata {
        private BackoffInfo backoff = new BackoffInfo(0, new Date(0));

        public synchronized BackoffInfo getBackoffInfo() {
            return backoff;
        }

        public synchronized void setBackoffInfo(BackoffInfo info) {
            backoff = info;
        }
    }
}
