package unnamed;

/** The link from a subscriber to its source: demand and cancellation (reactive-streams Subscription). */
public interface FlowSubscription {
    void request(long count);

    void cancel();
}
