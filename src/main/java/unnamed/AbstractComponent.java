/*
 * Each cas method replaces one field of the future only if it still holds the expected object,
 * compared by reference, and returns whether it did. Each gas method swaps the list head for its
 * TOMBSTONE and returns the old head, so a caller drains that list once and later compare-and-sets
 * against the old head fail. putNext and putThread write a waiter node without taking any lock.
 */
package unnamed;

/**
 * Atomic access to a BaseFuture's fields. This base does it under the future's lock;
 * UpdaterAtomicHelper does it lock-free with field updaters.
 */
public abstract class AbstractComponent {

    public boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // Reference comparison, not equals: a distinct but equal node does not match.
            if (future.listeners != expect) return false;
            future.listeners = update;
            return true;
        }
    }

    public boolean casValue(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }

    public boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) return false;
            future.waiters = update;
            return true;
        }
    }

    public ListenerNode gasListeners(BaseFuture future) {
        synchronized (future) {
            ListenerNode old = future.listeners;
            // Once the tombstone is stored, later casListeners calls that expect the old head
            // return false.
            future.listeners = ListenerNode.TOMBSTONE;
            return old;
        }
    }

    public WaiterNode gasWaiters(BaseFuture future) {
        synchronized (future) {
            WaiterNode old = future.waiters;
            future.waiters = WaiterNode.TOMBSTONE;
            return old;
        }
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
