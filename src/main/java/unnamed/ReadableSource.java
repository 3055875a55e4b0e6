package unnamed;

/** A sized source read from a position. */
public interface ReadableSource {
    boolean isFinished();

    boolean hasRemaining();

    long size();

    Source seek(long position);
}
