package unnamed;

/** The periods the player is playing (current) and reading ahead from (reading); null when none. */
public final class PeriodTracker {
    public PeriodId currentPeriod;
    public PeriodId readingPeriod;
}
