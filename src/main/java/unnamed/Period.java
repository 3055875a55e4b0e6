/*
 * Mutable holder for one timeline period: its identifiers, owning window, duration, offset in that
 * window, ad state and placeholder flag. set overwrites every field and returns this, so one
 * instance can be reused.
 */
package unnamed;

/** One period of a timeline. Times are in microseconds; -9223372036854775807L is unset. */
public final class Period {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    /**
     * Where this period starts within its window.
     */
    public long positionInWindowUs;
    public AdPlaybackState adPlaybackState;
    public boolean isPlaceholder;

    public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
