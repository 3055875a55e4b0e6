package unnamed;

import java.io.IOException;

// Frames written since the last flush, on their way to sink.
public final class PendingBuffer {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final DataSink sink;
    public int pendingCount;
    public boolean closed;

    public PendingBuffer(DataSink sink) {
        this.sink = sink;
    }

    public boolean isClosed() {
        return closed;
    }

    // Sends the buffered bytes when frames are pending.
    public void flush() throws IOException {
        if (pendingCount == 0) {
            return;
        }
        pendingCount = 0;
        sink.write(buffer.size, buffer);
    }
}
