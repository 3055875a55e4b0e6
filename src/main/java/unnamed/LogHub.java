/*
 * Sends each message, with any throwable's stack trace appended, to every registered adapter.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The adapters that every DebugLogger call is handed to.
 */
public class LogHub {
    public final ArrayList<LogcatLogger> adapters = new ArrayList<>();

    public void print(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            message = message + '\n' + android.util.Log.getStackTraceString(t);
        }
        // Iterates over a copy, so adapters may change the list during a call.
        for (LogcatLogger adapter : new ArrayList<>(adapters)) {
            adapter.log(priority, tag, message);
        }
    }
}
