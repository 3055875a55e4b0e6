package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    // The shared empty read-only map.
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
