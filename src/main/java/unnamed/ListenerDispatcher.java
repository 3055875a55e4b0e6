/*
 * Listeners can be added or removed while a dispatch runs; copy-on-write iteration walks a
 * snapshot.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/** Sends events to registered listeners, on each listener's handler when it has one. */
public final class ListenerDispatcher {
    public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(ListenerEvent event) {
        for (ListenerHolder holder : listeners) {
            Handler handler = holder instanceof HandlerListenerPair ? ((HandlerListenerPair) holder).handler : null;
            // Without a handler, the listener is called synchronously on the dispatching thread.
            if (handler == null) {
                event.postProgress(holder.listener);
            } else {
                handler.post(() -> event.postProgress(holder.listener));
            }
        }
    }

    public void remove(Object listener) {
        // Matches by identity and removes every holder of this listener.
        listeners.removeIf(holder -> holder.listener == listener);
    }
}
