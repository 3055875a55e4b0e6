package unnamed;

/**
 * FLAC STREAMINFO: block sizes, sample rate, channels, bits per sample, total samples (0 unknown),
 * with the frame header codes of the sample rate and sample size (-1 when they have none).
 */
public final class FlacStreamInfo {
    private static final int[] SAMPLE_RATES = {-1, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {-1, 8, 12, -1, 16, 20, 24, 32};

    public final int minBlockSize;
    public final int maxBlockSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final int sampleRateCode;
    public final int bitsPerSampleCode;

    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.sampleRateCode = indexOf(SAMPLE_RATES, sampleRate);
        this.bitsPerSampleCode = indexOf(SAMPLE_SIZES, bitsPerSample);
    }

    private static int indexOf(int[] codes, int value) {
        for (int i = 1; i < codes.length; i++) {
            if (codes[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
