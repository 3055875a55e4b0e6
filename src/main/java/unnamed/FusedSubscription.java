package unnamed;

/** A subscription that is also a fusable queue. */
public interface FusedSubscription extends QueueSubscription {
}
