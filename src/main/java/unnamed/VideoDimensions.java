package unnamed;

/** The size of the video, as sent to listeners. */
public final class VideoDimensions {
}
