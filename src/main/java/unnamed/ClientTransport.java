package unnamed;

// A connection that carries calls; shutdown lets running calls end and starts no new ones.
public interface ClientTransport {
    void shutdown(CallStatus status);
}
