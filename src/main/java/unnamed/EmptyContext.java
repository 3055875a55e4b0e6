/*
 * The empty ContextSet: lookups find nothing, fold calls no operation and returns the initial
 * value, adding yields the other set, and removing any key leaves it unchanged.
 */
package unnamed;

// The context with no elements.
public final class EmptyContext implements ContextSet {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, ContextVisitor operation) {
        return initial;
    }

    @Override
    public ContextSet plus(ContextSet context) {
        return context;
    }

    @Override
    public ContextSet minusKey(ContextKey key) {
        return this;
    }
}
