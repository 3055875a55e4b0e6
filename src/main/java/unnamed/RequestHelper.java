package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Demand arithmetic: sums are capped at Long.MAX_VALUE, which stands for unbounded. */
public class RequestHelper {

    public static long addCap(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /** Adds n to requested unless it is unbounded; returns the value before. */
    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) return current;
            if (requested.compareAndSet(current, addCap(current, n))) return current;
        }
    }
}
