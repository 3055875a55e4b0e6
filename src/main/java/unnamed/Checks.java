package unnamed;

import java.util.Objects;

/**
 * Static checks and comparisons.
 */
public final class Checks {
    private Checks() {}

    public static <T> T notNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    // An exception no coroutine handler took goes to the current thread's uncaught-exception handler.
    public static void handleUncaughtException(ContextSet context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
