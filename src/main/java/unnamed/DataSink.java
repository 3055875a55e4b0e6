package unnamed;

import java.io.IOException;

// Where written bytes go, e.g. a socket's output.
public interface DataSink {
    // Moves byteCount bytes from the head of source.
    void write(long byteCount, SegmentBuffer source) throws IOException;

    void close() throws IOException;
}
