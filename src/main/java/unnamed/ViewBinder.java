package unnamed;

import android.media.AudioManager;
import android.util.Log;

public final class ViewBinder {
    /** The audio service, fetched once in the background by SwitchRunnableWithArgument kind 7. */
    public static volatile AudioManager audioManager;

    private ViewBinder() {}

    /** In-app messaging display log. */
    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logValues(String label, float first, float second) {
        Log.d("FIAM.Display", label + ": (" + first + ", " + second + ")");
    }
}
