package unnamed;

import android.util.Log;

public final class ViewBinder {
    private ViewBinder() {}

    /** In-app messaging display log. */
    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logValues(String label, float first, float second) {
        Log.d("FIAM.Display", label + ": (" + first + ", " + second + ")");
    }
}
