package unnamed;

import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners that receive each event in turn; eventFlags records which kinds of event were sent. */
public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final BitSet eventFlags = new BitSet();

    public void sendEvent(int eventFlag, ListenerEvent event) {
        eventFlags.set(eventFlag);
        for (Object listener : listeners) {
            event.postProgress(listener);
        }
    }
}
