package unnamed;

// The state of a resolution; getValue() gives the resolved value.
public abstract class Resolution {
    public abstract ResolvedValue getValue();
}
