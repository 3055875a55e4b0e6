package unnamed;

public final class CloseUtils {
    private CloseUtils() {
    }

    // Closes resource; when cause is given (the block failed), a failure to close is added to it
    // as suppressed instead of thrown.
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                if (closeFailure instanceof Error) {
                    throw (Error) closeFailure;
                }
                throw closeFailure instanceof RuntimeException ? (RuntimeException) closeFailure : new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
