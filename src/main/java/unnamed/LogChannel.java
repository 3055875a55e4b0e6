/*
 * Writes messages to logcat at a fixed priority under a fixed tag. The overloads join arguments
 * after a colon, separated by commas.
 */
package unnamed;

import android.util.Log;

// One log level of the measurement log; arguments are appended to the message.
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void log(Object arg, String message) {
        // For example, log(5, "Retries") prints "Retries: 5".
        log(message + ": " + arg);
    }

    public void log(Object arg0, Object arg1, String message) {
        log(message + ": " + arg0 + ", " + arg1);
    }

    /**
     * Here the message comes first, unlike in the two shorter overloads.
     */
    public void log(String message, Object arg0, Object arg1, Object arg2) {
        log(message + ": " + arg0 + ", " + arg1 + ", " + arg2);
    }
}
