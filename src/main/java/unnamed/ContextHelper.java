package unnamed;

// Context operations shared by the elements: lookup, merging and key removal.
public final class ContextHelper {
    private ContextHelper() {
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        return key.equals(element.getKey()) ? element : null;
    }

    // The elements of other replace those of context that have the same key.
    public static ContextSet plus(ContextSet context, ContextSet other) {
        if (other == EmptyContext.INSTANCE) {
            return context;
        }
        return (ContextSet) other.fold(context, (acc, item) -> {
            ContextElement element = (ContextElement) item;
            ContextSet rest = ((ContextSet) acc).minusKey(element.getKey());
            return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
        });
    }

    public static ContextSet minusKey(ContextElement element, ContextKey key) {
        return key.equals(element.getKey()) ? EmptyContext.INSTANCE : element;
    }
}
