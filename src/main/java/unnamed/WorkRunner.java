package unnamed;

import java.util.concurrent.Future;

// Runs one work; interrupt stops it with a stop reason.
public final class WorkRunner {
    public final Future<?> future;
    public volatile int stopReason = -256;

    public WorkRunner(Future<?> future) {
        this.future = future;
    }

    public void interrupt(int reason) {
        stopReason = reason;
        future.cancel(true);
    }
}
