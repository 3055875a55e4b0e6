package unnamed;

import android.os.Handler;

/** A listener registered with the handler its events are posted to. */
public final class HandlerListenerPair extends ListenerHolder {
    public Handler handler;
}
