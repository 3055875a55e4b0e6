package unnamed;

/**
 * Kind-switch. Kind 24 (image loading): the screen's DisplayMetrics, by which MemoryConfig sizes
 * the bitmap pool.
 */
public final class BitmapPool {
    public final int kind;
    public final Object target;

    public BitmapPool(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
