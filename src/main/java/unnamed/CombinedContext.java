package unnamed;

// A context of several elements: the ones in left, then element.
public final class CombinedContext implements ContextSet {
    public final ContextSet left;
    public final ContextElement element;

    public CombinedContext(ContextSet left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, ContextVisitor operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextSet plus(ContextSet context) {
        return ContextHelper.plus(this, context);
    }

    @Override
    public ContextSet minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        ContextSet rest = left.minusKey(key);
        if (rest == left) {
            return this;
        }
        return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
    }
}
