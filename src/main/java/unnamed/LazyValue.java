/*
 * UNSET marks "not computed yet", so a null result counts as computed and is kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A value computed by its initializer on first use and kept after that. */
public final class LazyValue {
    private static final Object UNSET = new Object();
    private final AtomicReference<Object> value = new AtomicReference<>(UNSET);
    private volatile LazySupplier initializer;

    private LazyValue(LazySupplier initializer) {
        this.initializer = initializer;
    }

    public static LazyValue lazy(LazyMode mode, LazySupplier initializer) {
        return new LazyValue(initializer);
    }

    public Object getValue() {
        Object current = value.get();
        if (current != UNSET) {
            return current;
        }
        LazySupplier init = initializer;
        if (init != null) {
            Object computed = init.get();
            // Several threads may each run the initializer; only the first compareAndSet stores
            // its result, and the initializer is then dropped so it can be collected.
            if (value.compareAndSet(UNSET, computed)) {
                initializer = null;
                return computed;
            }
        }
        // A thread that lost the race returns the winner's value, not its own result.
        return value.get();
    }
}
