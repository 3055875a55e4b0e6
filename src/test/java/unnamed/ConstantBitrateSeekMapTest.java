package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ConstantBitrateSeekMapTest {

    @Test
    public void mapsTimesToFramePositions() {
        // 96-byte frames of 1152 samples at 48 kHz (24 ms each) from byte 400 of a 10,000-byte stream: 100 frames.
        ConstantBitrateSeekMap seekMap = new ConstantBitrateSeekMap(new FrameFormat(96, 48000), 1152, 400, 10_000);
        assertEquals(100, seekMap.frameCount);
        assertEquals(2_400_000, seekMap.getDurationUs());
        assertEquals(240_000, seekMap.frameToTimeUs(10));

        // Between frames 10 and 11: both neighbours.
        SeekResult between = seekMap.getSeekPoints(250_000);
        assertEquals(240_000, between.first.timeUs);
        assertEquals(400 + 10 * 96, between.first.position);
        assertEquals(264_000, between.second.timeUs);
        assertEquals(400 + 11 * 96, between.second.position);

        // Exactly on a frame: one point.
        SeekResult exact = seekMap.getSeekPoints(240_000);
        assertSame(exact.first, exact.second);

        // Past the end: the last frame.
        SeekResult end = seekMap.getSeekPoints(5_000_000);
        assertEquals(2_376_000, end.first.timeUs);
        assertEquals(400 + 99 * 96, end.second.position);
    }
}
