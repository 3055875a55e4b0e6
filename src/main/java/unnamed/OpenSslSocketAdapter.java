package unnamed;

// The adapter for OpenSSLSocketImpl sockets; socketClass is that class in the socket's hierarchy.
public final class OpenSslSocketAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;

    public OpenSslSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
