/*
 * Seek map for a stream of fixed-size frames that converts between frame index, byte offset and
 * time in microseconds. A frame's time is frame times bitrate, scaled by one million over
 * sampleRate and rounded down. Its byte offset is firstFrameBytePosition plus frame times
 * frameSize.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final long durationUs;
    public final long firstFrameBytePosition;
    public final FrameFormat format;
    public final long frameCount;

    public ConstantBitrateSeekMap(FrameFormat format, int bitrate, long firstFrameBytePosition, long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.firstFrameBytePosition = firstFrameBytePosition;
        // Integer division drops any trailing partial frame.
        long frameCount = (inputLength - firstFrameBytePosition) / format.frameSize;
        this.frameCount = frameCount;
        this.durationUs = frameToTimeUs(frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        FrameFormat format = this.format;
        // Example: sampleRate 8000, bitrate 160, frameSize 320, first frame at byte 44. timeUs
        // 50000 gives frame 8000*50000/160000000 = 2, at 40000 us and byte 684. Since 40000 is
        // before 50000 and frame 2 is not the last frame, frame 3 is added at 60000 us and byte
        // 1004.
        long frameIndex = MediaUtil.constrainValue((format.sampleRate * timeUs) / (this.bitrate * 1000000L), 0L, this.frameCount - 1);
        long firstFrame = this.firstFrameBytePosition;
        int frameSize = format.frameSize;
        long seekTimeUs = frameToTimeUs(frameIndex);
        SeekPosition point = new SeekPosition(seekTimeUs, (frameSize * frameIndex) + firstFrame);
        // A single point is returned when the chosen frame already starts at or after the target,
        // or is the last frame.
        if (seekTimeUs >= timeUs || frameIndex == this.frameCount - 1) {
            return new SeekResult(point, point);
        }
        long nextFrame = 1 + frameIndex;
        return new SeekResult(point, new SeekPosition(frameToTimeUs(nextFrame), (nextFrame * frameSize) + firstFrame));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long frameToTimeUs(long frame) {
        return MediaUtil.scaleLargeValue(frame * this.bitrate, 1000000L, this.format.sampleRate, RoundingMode.DOWN);
    }
}
