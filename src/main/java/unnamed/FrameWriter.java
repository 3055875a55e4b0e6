/*
 * Writes WINDOW_UPDATE and GOAWAY frames, each a header followed by big-endian ints. Both public
 * methods are synchronized and flush, so two calls on one writer do not interleave their bytes.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Writes HTTP/2 frames: a 9-byte header (length, type, flags, stream id) and the payload.
public final class FrameWriter {
    private final DataOutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public synchronized void windowUpdate(int streamId, long increment) throws IOException {
        // The increment must be positive and fit in 31 bits: 1 to 2147483647.
        if (increment <= 0 || increment > 0x7fffffffL) {
            throw new IllegalArgumentException("windowSizeIncrement out of range: " + increment);
        }
        header(streamId, 4, 0x8);
        out.writeInt((int) increment);
        out.flush();
    }

    public synchronized void goAway(int lastGoodStreamId, StreamErrorCode code) throws IOException {
        header(0, 8, 0x7);
        out.writeInt(lastGoodStreamId);
        out.writeInt(code.httpCode);
        out.flush();
    }

    private void header(int streamId, int length, int type) throws IOException {
        // The length goes out as three big-endian bytes, so 8 becomes 00 00 08. Flags are always
        // 0, and the stream id's top bit is masked off.
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(type);
        out.writeByte(0);
        out.writeInt(streamId & 0x7fffffff);
    }
}
