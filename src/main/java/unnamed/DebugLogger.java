/*
 * A static front for the shared LogHub. Each method becomes one hub.print call with a priority
 * (DEBUG, INFO, WARN or ERROR), an optional tag, the message and an optional throwable.
 */
package unnamed;

import android.util.Log;

/**
 * The app's static log calls; each goes to the adapters that App puts in the hub.
 */
public final class DebugLogger {
    public static final LogHub hub = new LogHub();

    private DebugLogger() {}

    /**
     * log and debug behave the same, as do info and logSuccess; the warning and error aliases
     * delegate.
     */
    public static void log(String message) { hub.print(Log.DEBUG, null, message, null); }

    public static void debug(String message) { hub.print(Log.DEBUG, null, message, null); }

    public static void info(String message) { hub.print(Log.INFO, null, message, null); }

    public static void logSuccess(String message) { hub.print(Log.INFO, null, message, null); }

    public static void warn(String message) { hub.print(Log.WARN, null, message, null); }

    public static void warning(String message) { warn(message); }

    public static void logWarning(String message) { warn(message); }

    public static void error(String message) { hub.print(Log.ERROR, null, message, null); }

    public static void logError(String message) { error(message); }

    public static void error(String tag, String message, Throwable t) { hub.print(Log.ERROR, tag, message, t); }

    /**
     * context is appended after a space by string concatenation, so a null context prints as
     * "null".
     */
    public static void error(String message, Object context) { hub.print(Log.ERROR, null, message + " " + context, null); }
}
