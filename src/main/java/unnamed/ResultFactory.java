package unnamed;

// Results passed to Resumable.resumeWith: the value itself, or a FailedState for a failure.
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return new FailedState(exception);
    }
}
