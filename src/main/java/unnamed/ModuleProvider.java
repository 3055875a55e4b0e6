package unnamed;

// A provider whose source (a ContextModule) supplies what it provides.
public final class ModuleProvider {
    public final Object source;

    public ModuleProvider(Object source) {
        this.source = source;
    }
}
