package unnamed;

// Decides where coroutine blocks run; found in a context under KEY.
public abstract class Dispatcher implements ContextElement {
    public static final IntKey KEY = new IntKey(2);

    public abstract void dispatch(ContextSet context, Runnable block);

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
