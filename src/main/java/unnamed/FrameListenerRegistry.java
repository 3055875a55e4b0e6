package unnamed;

import java.util.ArrayList;

/** Frame listeners, used under listenerLock. */
public final class FrameListenerRegistry {
    public final Object listenerLock = new Object();
    public final ArrayList<FrameListener> listeners = new ArrayList<>();
}
