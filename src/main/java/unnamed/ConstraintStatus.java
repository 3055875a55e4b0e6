package unnamed;

// Whether a work's constraint is met: ClearStatus, or BlockedStatus with the stop reason.
public interface ConstraintStatus {
}
