package unnamed;

/** Maps times in a stream to byte positions to seek to. */
public interface SeekMap {
    boolean isSeekable();

    SeekResult getSeekPoints(long timeUs);

    long getDurationUs();
}
