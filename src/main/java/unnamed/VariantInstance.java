package unnamed;

// A variant selected by its value (CodecKind keeps 0 and 1).
public final class VariantInstance {
    public final int value;

    public VariantInstance(int value) {
        this.value = value;
    }
}
