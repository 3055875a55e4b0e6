package unnamed;

// Base of the defaults holders.
public abstract class AbstractDefaults {
}
