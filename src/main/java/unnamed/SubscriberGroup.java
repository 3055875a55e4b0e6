package unnamed;

/** The shared source that ReactiveSubscriptions belong to. */
public interface SubscriberGroup {
    void remove(ReactiveSubscription inner);

    /** Emits what the remaining subscribers have requested. */
    void drain();
}
