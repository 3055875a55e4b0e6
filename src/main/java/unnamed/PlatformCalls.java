/*
 * Static pass-throughs to platform APIs that need level 31: reporting a playback state event to a
 * metrics session and registering a telephony callback on an executor.
 */
package unnamed;

import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

/** Platform calls of newer API levels (31+). */
public final class PlatformCalls {
    /**
     * Holds only static methods, so instances are not needed.
     */
    private PlatformCalls() {}

    public static void reportPlaybackState(PlaybackSession session, PlaybackStateEvent event) {
        session.reportPlaybackStateEvent(event);
    }

    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, TelephonyCallback callback) {
        telephonyManager.registerTelephonyCallback(executor, callback);
    }
}
