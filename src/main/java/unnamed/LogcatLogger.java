package unnamed;

import android.util.Log;

/**
 * A log adapter of the LogHub that prints each message as it is, under its own "__Name" tag.
 */
public class LogcatLogger {

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag != null ? tag : tagOf(message), message);
    }

    static String tagOf(String message) {
        int end = message.indexOf(' ');
        return message.startsWith("__") && end > 2 ? message.substring(0, end) : "DebugLogger";
    }
}
