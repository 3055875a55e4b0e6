package unnamed;

/** A subscription of one subscriber of a shared source. */
public interface DemandHandle extends FlowSubscription {
}
