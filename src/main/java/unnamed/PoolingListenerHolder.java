package unnamed;

import java.util.ArrayList;

// The pooling-container listeners of a view (kept in a view tag); each is a Runnable run when
// the view's pooling container releases it.
public final class PoolingListenerHolder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
}
