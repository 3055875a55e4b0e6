package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// A set filled from providers: values stays null until resolved, providers queue until then.
public final class LazySet {
    public volatile Set<Object> values;
    public final Set<Object> providers = ConcurrentHashMap.newKeySet();
}
