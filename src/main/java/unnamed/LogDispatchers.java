/*
 * Picks where log messages go: java.util.logging under one logger name, or android.util.Log with
 * levels mapped to priorities. Both prefix the text with the calling thread's name.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogDispatchers {
    private static final String NAME = "unnamed";

    private LogDispatchers() {}

    /** The dispatcher that LogSettings.mode selects. */
    public static LogDispatcher get() {
        // mode is read on each call, so a change applies to later lookups.
        return LogSettings.mode == 1 ? LogDispatchers::toAndroidLog : LogDispatchers::toJavaLogging;
    }

    static void toJavaLogging(LogContext context, LogMessage message) {
        Logger.getLogger(NAME).log(message.level, "[" + context.threadName + "] " + message.text(), message.thrown);
    }

    static void toAndroidLog(LogContext context, LogMessage message) {
        int level = message.level.intValue();
        // For example, FINE and CONFIG fall below INFO and map to DEBUG, while WARNING maps to
        // WARN.
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        String text = "[" + context.threadName + "] " + message.text();
        if (message.thrown != null) {
            text += "\n" + Log.getStackTraceString(message.thrown);
        }
        Log.println(priority, NAME, text);
    }
}
