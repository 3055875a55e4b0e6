package unnamed;

/** A subscriber of the flow operators. */
public interface FlowSubscriber extends Downstream {
}
