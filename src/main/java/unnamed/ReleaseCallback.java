package unnamed;

// Told when the thing it watches is released.
public interface ReleaseCallback {
    void release();
}
