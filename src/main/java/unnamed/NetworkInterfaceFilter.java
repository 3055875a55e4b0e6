package unnamed;

import android.util.Log;

public final class NetworkInterfaceFilter {
    private NetworkInterfaceFilter() {}

    /** In-app messaging headless log. */
    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
