package unnamed;

public final class ErrorLogger {
    private ErrorLogger() {}

    /** Throws with the message and the failure that caused it. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
