/*
 * Holds an executor, plus an optional pending shutdown task and a transport being retired.
 * shutdown cancels the task, then shuts down the transport with the given status, and nulls both
 * fields.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

// One server address of a channel, with the transport that is being retired.
public final class Subchannel {
    public final Executor executor;
    public ClientTransport shutdownTransport;
    public ScheduledFuture<?> shutdownTask;

    public Subchannel(Executor executor) {
        this.executor = executor;
    }

    public void shutdown(CallStatus status) {
        if (shutdownTask != null) {
            // Passing false lets a task that has already started run to its end instead of
            // interrupting it.
            shutdownTask.cancel(false);
            shutdownTask = null;
        }
        if (shutdownTransport != null) {
            shutdownTransport.shutdown(status);
            // Clearing the field means a second shutdown call finds nothing left to shut down.
            shutdownTransport = null;
        }
    }
}
