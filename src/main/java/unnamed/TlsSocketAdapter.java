package unnamed;

// Drives the TLS extensions of one kind of SSLSocket.
public interface TlsSocketAdapter {
}
