package unnamed;

// The constraint is met.
public final class ClearStatus implements ConstraintStatus {
    public static final ClearStatus INSTANCE = new ClearStatus();

    private ClearStatus() {
    }
}
