package unnamed;

// A flush of buffer; a failure goes to the transport.
public final class WriteTask {
    public final PendingBuffer buffer;
    public final SocketTransport transport;

    public WriteTask(PendingBuffer buffer, SocketTransport transport) {
        this.buffer = buffer;
        this.transport = transport;
    }

    public void onError(Throwable error) {
        transport.onException(error);
    }
}
