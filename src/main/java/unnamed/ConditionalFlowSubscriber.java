package unnamed;

/** A conditional subscriber of the flow operators. */
public interface ConditionalFlowSubscriber extends ConditionalDownstream, FlowSubscriber {
}
