package unnamed;

// An event that an EventSender writes for a session.
public interface Event {
}
