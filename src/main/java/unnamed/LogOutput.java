package unnamed;

import android.util.Log;

/**
 * Where a ConfiguredLogger writes its lines: logcat, skipping priorities below minPriority
 * (15 lets every priority through).
 */
public class LogOutput {
    public final int minPriority;

    public LogOutput(int minPriority) {
        this.minPriority = minPriority;
    }

    public void write(int priority, String tag, String message) {
        if (minPriority >= 15 || priority >= minPriority) {
            Log.println(priority, tag, message);
        }
    }
}
