/*
 * Looks up string and boolean config values in the activated cache first, then in the defaults,
 * and otherwise returns an empty value with a warning. Only a value found in the activated cache
 * triggers notifyActivated. A boolean that reads as neither true nor false counts as missing, so
 * the next source is tried.
 */
package unnamed;

import java.util.regex.Pattern;

// Resolves a remote-config key as Firebase does: the activated value, else the default, else
// the type's empty value ("" / false) with a warning.
public final class ParameterResolver {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /**
     * The empty alternative makes an empty string read as false rather than missing.
     */
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();

    public String getString(String key) {
        String activated = valueOf(activatedCache, key);
        if (activated != null) {
            notifyActivated(key, activatedCache.getCached());
            return activated;
        }
        String fallback = valueOf(defaultsCache, key);
        if (fallback != null) {
            return fallback;
        }
        logMissingValue(key, "String");
        return "";
    }

    public boolean getBoolean(String key) {
        // For example, an activated "maybe" gives null here, so a default of "yes" yields true.
        Boolean activated = asBoolean(valueOf(activatedCache, key));
        if (activated != null) {
            notifyActivated(key, activatedCache.getCached());
            return activated;
        }
        Boolean fallback = asBoolean(valueOf(defaultsCache, key));
        if (fallback != null) {
            return fallback;
        }
        logMissingValue(key, "Boolean");
        return false;
    }

    // Told each time an activated (fetched) value is handed out.
    public void notifyActivated(String key, ConfigSnapshot snapshot) {
        DebugLogger.debug("__ParameterResolver activated value of " + key + " used (" + snapshot.values.length() + " activated keys)");
    }

    public static void logMissingValue(String key, String type) {
        DebugLogger.warn("__ParameterResolver No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    // Null for a value that reads as neither true nor false.
    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        // Case is ignored and the whole value must match: "Yes" is true, "off" and "" are false,
        // "2" is null.
        return TRUE.matcher(value).matches() ? Boolean.TRUE : FALSE.matcher(value).matches() ? Boolean.FALSE : null;
    }

    private static String valueOf(ConfigCache cache, String key) {
        ConfigSnapshot snapshot = cache.getCached();
        // Null when the cache holds no snapshot or the snapshot lacks the key.
        return snapshot == null ? null : snapshot.values.optString(key, null);
    }
}
