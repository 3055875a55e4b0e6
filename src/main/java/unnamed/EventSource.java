package unnamed;

/** A source of values with demand (reactive-streams Publisher). */
public interface EventSource {
    void subscribe(Receiver receiver);
}
