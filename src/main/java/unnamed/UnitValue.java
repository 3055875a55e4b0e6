package unnamed;

// The result of a block that returns nothing (Kotlin's Unit).
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
