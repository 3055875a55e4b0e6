package unnamed;

// A receiver (a ResultsListener) and the key its results are reported under.
public final class KeyedCallback {
    public final Object receiver;
    public final Object key;

    public KeyedCallback(Object receiver, Object key) {
        this.receiver = receiver;
        this.key = key;
    }
}
