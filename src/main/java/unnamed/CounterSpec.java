package unnamed;

// Describes a counter by its kind.
public final class CounterSpec {
    public final int kind;

    public CounterSpec(int kind) {
        this.kind = kind;
    }
}
