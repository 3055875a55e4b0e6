package unnamed;

/** A subscription that is also a fusable queue (rx QueueSubscription). */
public interface FusedQueueSubscription extends FusedQueue, FlowSubscription {
}
