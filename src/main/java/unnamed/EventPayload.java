package unnamed;

// What an EventConsumer accepts.
public interface EventPayload {
}
