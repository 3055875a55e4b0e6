/*
 * Bytes are appended into the tail segment and read by copying forward from the head segment. A
 * fresh segment comes from SegmentPool whenever the tail is missing, shared or full, and each
 * segment drained by a read goes back to the pool. size is the total of readable bytes across the
 * chain, and both write methods and readByteArray keep it in step. readByteArray relies on head
 * being non-null whenever size is positive.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

// A byte queue of pooled segments: written at the tail, read from the head.
public final class SegmentBuffer {
    public Segment head;
    public Segment tail;
    public long size;

    public void writeByte(int b) {
        Segment s = writableTail();
        // limit is the write position, and writableTail has made sure at least one free byte
        // remains.
        s.data[s.limit++] = (byte) b;
        size++;
    }

    public void writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int offset = 0;
        while (offset < bytes.length) {
            Segment s = writableTail();
            // Each pass copies as much as the tail has room for; when the text is longer, the loop
            // asks writableTail for another segment and continues from offset.
            int n = Math.min(bytes.length - offset, s.data.length - s.limit);
            System.arraycopy(bytes, offset, s.data, s.limit, n);
            s.limit += n;
            offset += n;
        }
        size += bytes.length;
    }

    // Removes byteCount bytes from the head; emptied segments go back to the pool.
    public byte[] readByteArray(long byteCount) {
        // Reading more than is buffered would run off the end of the chain, so the call fails
        // before anything is consumed.
        if (byteCount < 0 || byteCount > size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " of size " + size);
        }
        byte[] out = new byte[(int) byteCount];
        int offset = 0;
        while (offset < out.length) {
            Segment s = head;
            int n = Math.min(out.length - offset, s.limit - s.pos);
            System.arraycopy(s.data, s.pos, out, offset, n);
            s.pos += n;
            offset += n;
            // A drained segment is unlinked so head moves on; clearing tail when the chain empties
            // makes the next write start a new chain.
            if (s.pos == s.limit) {
                head = s.next;
                if (head == null) {
                    tail = null;
                }
                // next is cleared before pooling so the recycled segment keeps no link into this
                // chain.
                s.next = null;
                SegmentPool.recycle(s);
            }
        }
        size -= byteCount;
        return out;
    }

    private Segment writableTail() {
        // A shared tail is never written into, since its array is also seen elsewhere.
        if (tail == null || tail.shared || tail.limit == tail.data.length) {
            Segment s = SegmentPool.take();
            if (tail == null) {
                head = s;
            } else {
                tail.next = s;
            }
            tail = s;
        }
        return tail;
    }
}
