/*
 * Measures the time since a start stamp taken from SystemClock.elapsedRealtimeNanos and returns it
 * in fractional milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int unit = 0;
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    /**
     * startNanos must come from the same clock. For example, 2,500,000 ns elapsed returns 2.5.
     */
    public static double elapsedMillis(long startNanos) {
        long currentNanos = SystemClock.elapsedRealtimeNanos();
        long elapsedNanos = currentNanos - startNanos;
        return elapsedNanos * NANOS_TO_MILLIS;
    }
}
