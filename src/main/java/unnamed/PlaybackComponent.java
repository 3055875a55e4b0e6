package unnamed;

import android.os.Handler;
import android.os.PowerManager;

/** Works on the playback thread: requests are sent to its handler; it holds the playback wake lock. */
public final class PlaybackComponent {
    public final Handler handler;
    public PowerManager.WakeLock wakeLock;

    public PlaybackComponent(Handler handler) {
        this.handler = handler;
    }

    /** Sends the request to the playback thread as message what. */
    public void dispatch(PlaybackRequest request, int what) {
        handler.obtainMessage(what, request).sendToTarget();
    }
}
