package unnamed;

// Base interface of HandledValueReceiver.
public interface HandledValueReceiverBase {
}
