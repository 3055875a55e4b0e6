package unnamed;

// A context key told apart by its id: keys with the same id are the same key.
public final class IntKey implements ContextKey {
    public static final IntKey exceptionHandlerKey = new IntKey(1);
    public final int id;

    public IntKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntKey && ((IntKey) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
