package unnamed;

// A continuation waiting on a job (see ContinuationResumer).
public interface CancellableCont extends Resumable {
}
