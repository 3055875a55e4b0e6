package unnamed;

// Options of a config lookup: key, default value, a parent to fall back to, and flag bits.
public final class ConfigOptions {
    public final String key;
    public final Object defaultValue;
    public final ConfigOptions parent;
    public final int flags;

    public ConfigOptions(String key, Object defaultValue, ConfigOptions parent, int flags) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.parent = parent;
        this.flags = flags;
    }
}
