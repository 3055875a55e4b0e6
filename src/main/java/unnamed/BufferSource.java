package unnamed;

import java.nio.ByteBuffer;

/** An input buffer that holds the data to decode. */
public final class BufferSource {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
