package unnamed;

// Stands for "no value yet" where null is a valid value.
public final class NullSurrogate {
    public static final Symbol NULL = new Symbol("NULL");

    private NullSurrogate() {
    }
}
