package unnamed;

import java.net.Socket;

// Buffers writes for a transport's socket; sink and socket are set once connected.
public final class SocketSink {
    public final SocketTransport transport;
    public final SegmentBuffer buffer = new SegmentBuffer();
    public DataSink sink;
    public Socket socket;

    public SocketSink(SocketTransport transport) {
        this.transport = transport;
    }
}
