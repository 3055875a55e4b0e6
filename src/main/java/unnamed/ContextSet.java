package unnamed;

// A coroutine context: a set of elements, at most one per key.
public interface ContextSet {
    ContextElement get(ContextKey key);

    Object fold(Object initial, ContextVisitor operation);

    ContextSet plus(ContextSet context);

    ContextSet minusKey(ContextKey key);
}
