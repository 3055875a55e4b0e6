package unnamed;

import java.util.HashSet;
import java.util.Set;

// The objects that keep a channel out of idle while they are in use.
public final class InUseAggregator {
    public final Set<Object> inUseObjects = new HashSet<>();
}
