/*
 * A single context element that holds a ContextDelegate under the fixed key KEY. It answers
 * lookup, combination and key removal by handing itself to the shared ContextHelper routines. fold
 * applies the visitor once, to this element alone.
 */
package unnamed;

import java.util.Objects;

public final class ContextElementImpl implements ContextElement {
    public static final IntKey KEY=new IntKey(23);
    public final ContextDelegate delegate;

    public ContextElementImpl(ContextDelegate delegate){
        // A null delegate is rejected at construction with a NullPointerException.
        this.delegate = Objects.requireNonNull(delegate);
    }
    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final Object fold(Object initial, ContextVisitor operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextHelper.get(this, key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ContextHelper.plus(this,context);
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return ContextHelper.minusKey(this,key);
    }
}
