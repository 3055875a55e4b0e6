package unnamed;

// Options of a spec; overrides (may be null) are config values set over the spec's own.
public final class SpecOptions {
    public final SpecConfig overrides;

    public SpecOptions(SpecConfig overrides) {
        this.overrides = overrides;
    }
}
