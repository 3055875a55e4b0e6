/*
 * Performs the atomic field updates a BaseFuture needs through five field updaters supplied by the
 * caller. The compare-and-set methods retry until the swap succeeds or the field holds another
 * value. The get-and-set methods swap in a tombstone node, so a second call returns the tombstone
 * instead of the old list. putNext and putThread use lazySet for their waiter-node writes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AbstractComponent {
    /**
     * Each updater must target the matching field of BaseFuture or WaiterNode; the constructor
     * does not check this.
     */
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextWaiterUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextWaiterUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextWaiterUpdater = nextWaiterUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update) {
        // When the swap fails but the field still equals expect, the loop tries again; it returns
        // false only after seeing a different node.
        while (!this.listenersUpdater.compareAndSet(future, expect, update)) {
            if (this.listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        // Values are compared by reference, so an equal but distinct object counts as a mismatch
        // and returns false.
        while (!this.valueUpdater.compareAndSet(future, expect, update)) {
            if (this.valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update) {
        while (!this.waitersUpdater.compareAndSet(future, expect, update)) {
            if (this.waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ListenerNode gasListeners(BaseFuture future) {
        // Swapping in the tombstone marks the listener list as taken; a later call returns the
        // tombstone instead of the old listeners.
        return (ListenerNode) this.listenersUpdater.getAndSet(future, ListenerNode.TOMBSTONE);
    }

    @Override
    public final WaiterNode gasWaiters(BaseFuture future) {
        // Same as gasListeners, but for the waiter list.
        return (WaiterNode) this.waitersUpdater.getAndSet(future, WaiterNode.TOMBSTONE);
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        // lazySet may become visible to other threads later than a volatile write would, but it is
        // not reordered before earlier writes.
        this.nextWaiterUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
