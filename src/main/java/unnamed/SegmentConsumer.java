package unnamed;

/** Receives cues with their timing. */
public interface SegmentConsumer {
    void accept(TimedCues cues);
}
