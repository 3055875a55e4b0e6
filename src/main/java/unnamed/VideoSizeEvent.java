/*
 * Carries one VideoDimensions and delivers it through onVideoSizeChanged.
 */
package unnamed;

/** Tells a listener the video size changed. */
public final class VideoSizeEvent implements ListenerEvent {
    public final VideoDimensions videoSize;

    public VideoSizeEvent(VideoDimensions videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * The listener must be a PlayerListener; any other type throws ClassCastException.
     */
    @Override
    public void postProgress(Object listener) {
        ((PlayerListener) listener).onVideoSizeChanged(videoSize);
    }
}
