package unnamed;

// The result HandledValueReceiver.j returns.
public interface ValueReceiveResult {
}
