/*
 * getTime delegates to now, so both report System.currentTimeMillis.
 */
package unnamed;

// Wall-clock time in milliseconds.
public final class UtcClock implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    public long getTime() {
        return now();
    }
}
