/*
 * Counter whose update negates the stored value and clamps it at zero, so from the initial -1 it
 * becomes 1, then 0, then stays 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter extends CounterBase {

    public static final int KIND;

    public final AtomicLong value = new AtomicLong(-1L);

    static {
        KIND = 0;
        new CounterSpec(1);
    }

    @Override
    public final void update() {
        value.set(Math.max(-value.get(), 0L));
    }
}
