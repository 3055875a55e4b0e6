package unnamed;

/** A subscription that is also a fusable queue. */
public interface QueueSubscription extends FusedQueueSubscription {
}
