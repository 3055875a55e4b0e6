package unnamed;

// A pool that keeps at most capacity objects.
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
