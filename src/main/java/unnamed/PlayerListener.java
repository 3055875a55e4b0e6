/*
 * Callbacks for audio and video being disabled, video size changes, audio track setup and position
 * jumps with their window index.
 */
package unnamed;

/** Receives player and analytics events. */
public interface PlayerListener {
    void onAudioDisabled();

    void onVideoDisabled(AnalyticsTimestamp eventTime, DecoderStats counters);

    void onVideoSizeChanged(VideoDimensions videoSize);

    void onAudioTrackInitialized(AudioConfig config);

    void onPositionDiscontinuity(int reason, long positionUs, int windowIndex);
}
