/*
 * Tracks the gaps between successive sample timestamps and flags gaps that stray too far from the
 * first gap. A ring of 15 flags, indexed by sample count modulo 15, marks which recent slots were
 * outliers, and outlierCount keeps the number of set flags. isStable needs more than 15 samples
 * and no flagged slot.
 */
package unnamed;

import java.util.Arrays;

public final class FrameRateEstimator {
    private static final long MAX_DELTA_US = 1000000;
    public int outlierCount;
    public long sampleCount;
    public long lastTimeUs = 0;
    public long firstTimeUs = 0;
    public long minDeltaUs = 0;
    public long countInWindow = 0;
    public long sumDelta = 0;
    public final boolean[] outlierFlags = new boolean[15];

    public final boolean isStable() {
        return this.sampleCount > 15 && this.outlierCount == 0;
    }

    public final void addSample(long timeUs) {
        long count = this.sampleCount;
        if (count == 0) {
            this.firstTimeUs = timeUs;
        } else if (count == 1) {
            long delta = timeUs - this.firstTimeUs;
            this.minDeltaUs = delta;
            this.sumDelta = delta;
            this.countInWindow = 1L;
        } else {
            long delta = timeUs - this.lastTimeUs;
            int index = (int) (count % 15);
            // A gap counts as regular when it is within MAX_DELTA_US of minDeltaUs. Example:
            // samples at 0 and 33333 set minDeltaUs to 33333. A next sample at 66666 gives a gap
            // of 33333, which is added to sumDelta and clears its slot's flag.
            if (Math.abs(delta - this.minDeltaUs) <= MAX_DELTA_US) {
                this.countInWindow++;
                this.sumDelta += delta;
                boolean[] flags = this.outlierFlags;
                if (flags[index]) {
                    flags[index] = false;
                    this.outlierCount--;
                }
            } else {
                boolean[] flags = this.outlierFlags;
                if (!flags[index]) {
                    flags[index] = true;
                    this.outlierCount++;
                }
            }
        }
        this.sampleCount++;
        this.lastTimeUs = timeUs;
    }

    /**
     * lastTimeUs and firstTimeUs are left as they are; with sampleCount back at 0, the next sample
     * overwrites firstTimeUs.
     */
    public final void reset() {
        this.sampleCount = 0L;
        this.countInWindow = 0L;
        this.sumDelta = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
