package unnamed;

/** Receives the number of the first sample of a FLAC frame. */
public final class FrameLocator {
    public long sampleNumber;
}
