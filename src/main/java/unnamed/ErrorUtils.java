package unnamed;

/** Static error helpers of the reactive operators. */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** An error with no subscriber left to take it goes to the thread's uncaught-exception handler. */
    public static void onUndeliverable(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
