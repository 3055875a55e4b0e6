package unnamed;

/** Frame layout of a constant-size-frame stream: bytes per frame and samples per second. */
public final class FrameFormat {
    public final int frameSize;
    public final int sampleRate;

    public FrameFormat(int frameSize, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
    }
}
