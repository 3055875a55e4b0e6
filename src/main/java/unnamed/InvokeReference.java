/*
 * The constructor resolves the target method once, by name and parameter count. invoke then calls
 * it on the stored receiver, unwrapping the reflective exception so callers see the method's own
 * unchecked throwable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// A bound reference to a method of receiver (like Kotlin's `handler::invoke`), called by reflection.
public final class InvokeReference {
    public final Object receiver;
    public final Method method;

    // The trailing ints are Kotlin's reference flags; a call does not need them.
    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int mask) {
        this.receiver = receiver;
        Method found = null;
        // getMethods covers public methods only, inherited ones included; when several match, the
        // last in its order is kept.
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                found = m;
            }
        }
        if (found == null) {
            // The signature appears only in this message and plays no part in the lookup.
            throw new IllegalArgumentException("No method " + signature + " in " + owner.getName());
        }
        this.method = found;
    }

    /**
     * Passes exactly one argument, so this fits only a reference built with arity 1.
     */
    public Object invoke(Object argument) {
        try {
            return method.invoke(receiver, argument);
        } catch (InvocationTargetException e) {
            // A RuntimeException or Error from the method is rethrown unchanged, while a checked
            // one is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
