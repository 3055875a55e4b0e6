package unnamed;

// The constraint is not met; reason is the stop reason to give the work.
public final class BlockedStatus implements ConstraintStatus {
    public final int reason;

    public BlockedStatus(int reason) {
        this.reason = reason;
    }
}
