package unnamed;

// Config read from a source; the no-argument form has none.
public abstract class AbstractConfig {
    public final ConfigSource source;

    protected AbstractConfig() {
        this(null);
    }

    protected AbstractConfig(ConfigSource source) {
        this.source = source;
    }
}
