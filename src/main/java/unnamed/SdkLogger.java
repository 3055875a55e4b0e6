package unnamed;

import android.util.Log;

// The licence SDK's own log lines, under one logcat tag.
public final class SdkLogger {
    public static final String TAG = "RenrotorLicense";

    private SdkLogger() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
