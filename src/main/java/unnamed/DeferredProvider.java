package unnamed;

// A provider whose component arrives later; handler hears of it when it does.
public final class DeferredProvider implements ValueProvider {
    // Stands for "not available yet": yields null.
    public static final ValueProvider EMPTY = new ValueProvider() {
        @Override
        public Object get() {
            return null;
        }
    };

    public volatile ValueProvider delegate = EMPTY;
    public ProviderHandler handler;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
