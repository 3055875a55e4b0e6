package unnamed;

// A continuation: resumed once with a result, or with a FailedState (ResultFactory.createFailure).
public interface Resumable {
    void resumeWith(Object result);
}
