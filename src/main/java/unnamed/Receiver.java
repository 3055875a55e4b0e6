package unnamed;

/** A subscriber of an EventSource. */
public interface Receiver extends FlowSubscriber {
}
