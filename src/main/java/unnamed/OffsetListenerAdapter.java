package unnamed;

// The target whose offsets change and the listener that hears of them.
public final class OffsetListenerAdapter {
    public final Object target;
    public final OffsetListener listener;

    public OffsetListenerAdapter(Object target, OffsetListener listener) {
        this.target = target;
        this.listener = listener;
    }
}
