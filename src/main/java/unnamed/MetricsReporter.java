package unnamed;

import android.media.metrics.PlaybackSession;

/** Reports track changes, network, errors and metrics to a platform media-metrics session. */
public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }
}
