/*
 * Each static method passes its event or metrics object unchanged to the matching report call on
 * the given platform PlaybackSession.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

/** Reports to a platform media-metrics session (API 31+). */
public final class SessionReporter {
    /**
     * Holds static helpers only; no instances are made.
     */
    private SessionReporter() {}

    public static void reportNetworkEvent(PlaybackSession session, NetworkEvent event) {
        session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(PlaybackSession session, PlaybackErrorEvent event) {
        session.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(PlaybackSession session, PlaybackMetrics metrics) {
        session.reportPlaybackMetrics(metrics);
    }
}
