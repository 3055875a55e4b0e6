package unnamed;

// A slice of a byte array in a SegmentBuffer chain: bytes [pos, limit) are readable.
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    // A shared segment's array is also seen by others, so it is never pooled.
    public final boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this(new byte[8192], 0, 0, false);
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}
