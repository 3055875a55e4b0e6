package unnamed;

// An event that an EventRelay delivers to an EventTarget's listener.
public interface EventData {
}
