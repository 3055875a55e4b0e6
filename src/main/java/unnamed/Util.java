package unnamed;

/** Media time helpers. */
public final class Util {
    private Util() {}

    /** Microseconds to milliseconds; the unset (-9223372036854775807L) and end-of-source (Long.MIN_VALUE) markers pass through. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
