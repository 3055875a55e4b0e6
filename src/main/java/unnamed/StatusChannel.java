package unnamed;

// Receives the constraint statuses of a listener.
public interface StatusChannel {
    void send(ConstraintStatus status);
}
