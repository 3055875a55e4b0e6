package unnamed;

// One element of a context, itself a context holding only this element.
public interface ContextElement extends ContextSet {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return ContextHelper.get(this, key);
    }

    @Override
    default Object fold(Object initial, ContextVisitor operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ContextSet plus(ContextSet context) {
        return ContextHelper.plus(this, context);
    }

    @Override
    default ContextSet minusKey(ContextKey key) {
        return ContextHelper.minusKey(this, key);
    }
}
