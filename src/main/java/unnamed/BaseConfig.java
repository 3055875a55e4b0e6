package unnamed;

/**
 * Adds no behaviour of its own; both constructors only forward to the parent.
 */
public class BaseConfig extends AbstractConfig {
    public BaseConfig() {
    }

    public BaseConfig(ConfigSource source) {
        super(source);
    }
}
