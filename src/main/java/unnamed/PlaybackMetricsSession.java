package unnamed;

import android.media.metrics.PlaybackSession;

/** A platform media-metrics session that playback state is reported to. */
public final class PlaybackMetricsSession {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsSession(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
