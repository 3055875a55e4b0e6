package unnamed;

// The handler HandledValueReceiver's i and j take.
public interface ValueReceiveHandler {
}
