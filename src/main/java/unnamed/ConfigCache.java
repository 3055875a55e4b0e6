package unnamed;

// Holds the current snapshot of one config set (the activated values or the defaults).
public final class ConfigCache {
    private ConfigSnapshot cached;

    // Null until something was put.
    public synchronized ConfigSnapshot getCached() {
        return cached;
    }

    public synchronized void put(ConfigSnapshot snapshot) {
        cached = snapshot;
    }
}
