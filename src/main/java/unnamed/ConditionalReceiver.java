package unnamed;

/** A conditional subscriber of an EventSource. */
public interface ConditionalReceiver extends ConditionalFlowSubscriber, Receiver {
}
