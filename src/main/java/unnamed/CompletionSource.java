package unnamed;

// Completes its task from the producer's side.
public final class CompletionSource {
    public final Promise task = new Promise();

    public boolean setResult(Object result) {
        return task.complete(result, null);
    }

    public boolean setException(Exception e) {
        return task.complete(null, e);
    }
}
