package unnamed;

// Makes a new instance on every create().
public abstract class ProviderBase {
    public abstract Object create();
}
