/*
 * Serializable two-argument function object bound to one receiver, with value-based equals and
 * hashCode and a toString built by ReflectionFactory. Two wrappers are equal when Checks.areEqual
 * matches their receivers and their isTopLevel and flags match.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueWrapper implements ArityFunction, Serializable {

    public final Object receiver;

    public final boolean isTopLevel;

    public final int flags;

    public ValueWrapper(Object receiver) {
        this.receiver = receiver;
        this.isTopLevel = false;
        this.flags = 2;
    }

    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueWrapper) {
            ValueWrapper other = (ValueWrapper) obj;
            if (this.isTopLevel == other.isTopLevel && this.flags == other.flags && Checks.areEqual(this.receiver, other.receiver) && AtomicReference.class.equals(AtomicReference.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        // Multiplies by 31 at each step. It folds fixed constants with the receiver's hash (0 for
        // null), with 1231 or 1237 for isTopLevel as Boolean.hashCode does, and with flags.
        int receiverHash = (receiver != null ? receiver.hashCode() : 0) * 31;
        return (((((AtomicReference.class.hashCode() + receiverHash) * 31 + 113762) * 31 - 869290769) * 31 + (this.isTopLevel ? 1231 : 1237))
                * 31 + 2) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        ReflectionHelper.factory.getClass();
        return ReflectionFactory.renderLambdaToString(this);
    }
}
