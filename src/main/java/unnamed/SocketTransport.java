package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

// A transport over one socket: a frame handler reads, streams start up to the peer's limit.
public final class SocketTransport {
    public static final Logger logger = Logger.getLogger(SocketTransport.class.getName());

    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable frameHandler;
    public final ArrayDeque<Runnable> pendingStreams = new ArrayDeque<>();
    public int maxConcurrentStreams;
    public int activeStreams;
    public Throwable failure;

    public SocketTransport(Executor executor, Runnable frameHandler) {
        this.executor = executor;
        this.frameHandler = frameHandler;
    }

    // Starts waiting streams while under the limit; the caller holds lock.
    public void startPendingStreams() {
        while (failure == null && !pendingStreams.isEmpty() && activeStreams < maxConcurrentStreams) {
            activeStreams++;
            executor.execute(pendingStreams.poll());
        }
    }

    // The first failure ends the transport: waiting streams are dropped and none start later.
    public void onException(Throwable error) {
        synchronized (lock) {
            if (failure == null) {
                failure = error;
            }
            pendingStreams.clear();
        }
        logger.log(Level.FINE, "transport failed", error);
    }
}
