package unnamed;

/** A period loaded progressively from one stream: a sample buffer per track and the extractor holder. */
public final class ProgressivePeriod {
    public final SampleBuffer[] sampleQueues;
    public final MultiHolder extractorHolder;

    public ProgressivePeriod(SampleBuffer[] sampleQueues, MultiHolder extractorHolder) {
        this.sampleQueues = sampleQueues;
        this.extractorHolder = extractorHolder;
    }
}
