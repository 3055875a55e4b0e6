package unnamed;

/**
 * Static failure helpers: each throws with the given message.
 */
public class ErrorReporter {

    /** A required value or view is missing, or an input is unsupported. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken precondition or an invalid call. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
