/*
 * Keeps a set of subscribed topics on this device in step with a queue of pending operations.
 * scheduleSync sets the syncing flag and schedules sync on the executor after a delay. sync drains
 * the queue, adding or removing each topic, and then clears the flag. The topic set and the flag
 * are guarded by this object's monitor, while the queue is guarded by its own lock in
 * PendingStore.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Applies pending topic operations ("S!topic" subscribe, "U!topic" unsubscribe). There is no
 * messaging server here, so the subscriptions are kept on this device.
 */
public final class TopicsSyncer {
    public final PendingStore pendingStore = new PendingStore();
    public final Set<String> topics = new HashSet<>();
    public final ScheduledExecutorService executor;
    public boolean syncing;

    public TopicsSyncer(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /**
     * syncing is set before the task is scheduled, so it is already true while the task waits out
     * its delay.
     */
    public synchronized void scheduleSync(long delaySeconds) {
        syncing = true;
        executor.schedule(this::sync, delaySeconds, TimeUnit.SECONDS);
    }

    private void sync() {
        String operation;
        while ((operation = pendingStore.pollNext()) != null) {
            // Drops the two-character prefix, so "S!news" gives "news"; any operation that does
            // not start with "S!" is treated as an unsubscribe.
            String topic = operation.substring(2);
            synchronized (this) {
                if (operation.startsWith("S!")) {
                    topics.add(topic);
                } else {
                    topics.remove(topic);
                }
            }
        }
        synchronized (this) {
            syncing = false;
        }
    }

    /**
     * FIFO queue of encoded operations; pollNext returns null when the queue is empty, which ends
     * the loop in sync.
     */
    public static final class PendingStore {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String peekNext() {
            return operations.peek();
        }

        public synchronized String pollNext() {
            return operations.poll();
        }
    }
}
