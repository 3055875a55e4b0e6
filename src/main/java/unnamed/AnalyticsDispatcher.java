package unnamed;

/** The analytics collector as the player's components see it. */
public final class AnalyticsDispatcher extends PlaybackAnalytics {
}
