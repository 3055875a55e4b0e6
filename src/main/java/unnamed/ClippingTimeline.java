/*
 * Wraps a single-window timeline and exposes only the part between a start and an end position, in
 * microseconds. The constructor checks the clip once, clamps it against the wrapped window and
 * stores the results in final fields. getWindow and getPeriod then fetch the wrapped window or
 * period on every call and shift and trim it by those fields. An end position of Long.MIN_VALUE
 * means the clip runs to the end of the window.
 */
package unnamed;

public final class ClippingTimeline extends ForwardingTimeline {
    /**
     * Length of the clip, or the marker value -9223372036854775807L when endUs itself is that
     * value.
     */
    public final long durationUs;
    public final long endUs;
    public final boolean isDynamic;
    /**
     * Clip start, at least 0, and pulled back to endUs when the window duration is known.
     */
    public final long startUs;

    public ClippingTimeline(Timeline timeline, long startPositionUs, long endPositionUs) {
        super(timeline);
        try {
            // An end before the start is rejected before the window is read, but the
            // Long.MIN_VALUE end is exempt from this check.
            if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
                throw new IllegalClippingException(2, startPositionUs, endPositionUs);
            }
            if (timeline.getWindowCount() != 1) {
                throw new IllegalClippingException(0);
            }
            Window window = timeline.getWindow(0, new Window(), 0L);
            long startUs = Math.max(0L, startPositionUs);
            // A non-zero start needs a seekable window, unless the window is still a placeholder.
            if (!window.isPlaceholder && startUs != 0 && !window.isSeekable) {
                throw new IllegalClippingException(1);
            }
            long endUs = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
            long windowDurationUs = window.durationUs;
            // Clamping is skipped when the window duration is the marker value. Example: duration
            // 10_000_000, start 12_000_000 and end Long.MIN_VALUE give endUs 10_000_000 and
            // startUs 10_000_000, so durationUs is 0.
            if (windowDurationUs != -9223372036854775807L) {
                if (endUs > windowDurationUs) {
                    endUs = windowDurationUs;
                }
                if (startUs > endUs) {
                    startUs = endUs;
                }
            }
            this.startUs = startUs;
            this.endUs = endUs;
            this.durationUs = endUs == -9223372036854775807L ? -9223372036854775807L : endUs - startUs;
            // The clip stays dynamic only if the wrapped window is dynamic and the clip runs to
            // its end.
            this.isDynamic = window.isDynamic && (endUs == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && endUs == windowDurationUs));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // Always reads period 0, whatever index is passed. Its position moves back by startUs, and
        // its duration is measured from that position. With period position 0, start 2_000_000 and
        // clip duration 8_000_000, the period gets position -2_000_000 and duration 10_000_000.
        this.timeline.getPeriod(0, period, setIds);
        long positionInWindowUs = period.positionInWindowUs - this.startUs;
        long durationUs = this.durationUs;
        period.set(period.id, period.uid, 0, durationUs != -9223372036854775807L ? durationUs - positionInWindowUs : -9223372036854775807L, positionInWindowUs, AdPlaybackState.NONE, period.isPlaceholder);
        return period;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Reads window 0 with zero projection, whatever arguments are passed, and then rewrites
        // its fields in place.
        this.timeline.getWindow(0, window, 0L);
        long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
        long startUs = this.startUs;
        window.positionInFirstPeriodUs = positionInFirstPeriodUs + startUs;
        window.durationUs = this.durationUs;
        window.isDynamic = this.isDynamic;
        long defaultPositionUs = window.defaultPositionUs;
        // The default position is clamped into [startUs, endUs] and made relative to the clip.
        // Default 1_000_000, start 2_000_000 and end 10_000_000 give 0.
        if (defaultPositionUs != -9223372036854775807L) {
            long clippedPositionUs = Math.max(defaultPositionUs, startUs);
            window.defaultPositionUs = clippedPositionUs;
            long endUs = this.endUs;
            if (endUs != -9223372036854775807L) {
                clippedPositionUs = Math.min(clippedPositionUs, endUs);
            }
            window.defaultPositionUs = clippedPositionUs - startUs;
        }
        // Wall-clock start times move forward by the clip start, converted to milliseconds, and
        // marker values are left as they are.
        long startMs = Util.usToMs(startUs);
        long presentationStartTimeMs = window.presentationStartTimeMs;
        if (presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs = presentationStartTimeMs + startMs;
        }
        long windowStartTimeMs = window.windowStartTimeMs;
        if (windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs = windowStartTimeMs + startMs;
        }
        return window;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
