package unnamed;

/** One window of a timeline. Times are in microseconds (Ms fields in milliseconds); -9223372036854775807L is unset. */
public final class Window {
    public boolean isPlaceholder;
    public boolean isSeekable;
    public boolean isDynamic;
    public long durationUs;
    public long defaultPositionUs;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
}
