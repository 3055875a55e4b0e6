package unnamed;

/** When an analytics event happened (elapsed realtime) and in which period (null when none). */
public final class AnalyticsTimestamp {
    public final long realtimeMs;
    public final PeriodId periodId;

    public AnalyticsTimestamp(long realtimeMs, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
