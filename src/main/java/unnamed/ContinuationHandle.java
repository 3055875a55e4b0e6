package unnamed;

// The continuation of a suspend block (SuspendBlock is one).
public interface ContinuationHandle extends CoroutineFrame {
}
