package unnamed;

/**
 * Video decoding option keys.
 */
public final class VideoFrameOptions {
    /** Time in microseconds of the frame to decode (Long); -1 = the default frame. */
    public static final String FRAME_TIME = "video.frame_time";

    private VideoFrameOptions() {}
}
