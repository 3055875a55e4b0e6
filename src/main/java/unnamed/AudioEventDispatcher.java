package unnamed;

import android.os.Handler;

/** Posts audio renderer events to a listener on a handler (no handler: no events). */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
