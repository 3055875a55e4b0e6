package unnamed;

import java.util.Map;

/** Static map helpers (guava Maps). */
public final class MapChecks {
    private MapChecks() {}

    /** The Map.equals contract: another map with equal entries. */
    public static boolean mapEquals(Map map, Object other) {
        if (map == other) return true;
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }
}
