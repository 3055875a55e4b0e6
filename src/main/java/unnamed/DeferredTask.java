package unnamed;

// Kind-switch of work posted to run later. Kind 10: the SimpleDB's saveObject, the object's JSON
// under its key in the store's preferences (BitmapPool), where RemoteConfigProvider reads it.
public final class DeferredTask implements Runnable {
    public final Object target;
    public final String key;
    public final String value;
    public final int kind;

    public DeferredTask(Object target, String key, String value, int kind) {
        this.target = target;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((BitmapPool) target).preferences.edit().putString(key, value).apply();
                DebugLogger.debug("__SimpleDB saveObject(): saved " + key);
                break;
            default:
                throw new IllegalStateException("Unknown deferred task kind " + kind);
        }
    }
}
