package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Collects entries in insertion order; build() gives them as a read-only map.
public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public Map build() {
        return Collections.unmodifiableMap(entries);
    }
}
