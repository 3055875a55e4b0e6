package unnamed;

import java.util.Random;

// Exponential backoff settings: start at initialBackoffNanos, multiply by multiplier up to
// maxBackoffNanos, with +/- jitter as a fraction.
public final class BackoffPolicy {
    public Random random;
    public long initialBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
