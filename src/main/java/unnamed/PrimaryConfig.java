package unnamed;

// Event store settings: events older than the given number of days are cleaned up.
public final class PrimaryConfig {
    public final long maxAgeMs;

    public PrimaryConfig(int maxAgeDays) {
        this.maxAgeMs = maxAgeDays * 24L * 3600_000L;
    }
}
