/*
 * Holds flags in a ConcurrentHashMap, so set with a null key or value throws NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Boolean flags by key.
public final class FlagStore {
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public void set(String key, Boolean value) {
        flags.put(key, value);
    }
}
