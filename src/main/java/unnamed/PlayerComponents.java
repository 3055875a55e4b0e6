package unnamed;

/** The player's analytics collector and listener set. */
public final class PlayerComponents {
    public final AnalyticsDispatcher analytics;
    public final ListenerSet listeners;

    public PlayerComponents(AnalyticsDispatcher analytics, ListenerSet listeners) {
        this.analytics = analytics;
        this.listeners = listeners;
    }
}
