package unnamed;

import javax.net.ssl.SSLSocket;

// Picks the TlsSocketAdapter for a socket it supports.
public interface SocketAdapterFactory {
    boolean supportsSocket(SSLSocket socket);

    TlsSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException;
}
