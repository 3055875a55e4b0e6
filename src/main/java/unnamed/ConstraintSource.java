package unnamed;

// A tracked value (network state, battery, storage, ...) that constraint listeners are told about.
public final class ConstraintSource {
    public volatile Object currentValue;

    public ConstraintSource(Object currentValue) {
        this.currentValue = currentValue;
    }
}
