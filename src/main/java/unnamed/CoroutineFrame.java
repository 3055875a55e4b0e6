package unnamed;

// The continuation a coroutine step completes into.
public interface CoroutineFrame extends Resumable {
}
