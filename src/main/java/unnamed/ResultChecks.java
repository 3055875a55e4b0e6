package unnamed;

// Checks on a continuation's result (Kotlin's Result).
public final class ResultChecks {
    private ResultChecks() {}

    // A failed result (FailedState) throws its cause; any other value passes.
    public static void throwOnFailure(Object result) {
        if (result instanceof FailedState) {
            Throwable cause = ((FailedState) result).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
