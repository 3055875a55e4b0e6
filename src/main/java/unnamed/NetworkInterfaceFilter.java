package unnamed;

import android.util.Log;

public final class NetworkInterfaceFilter {
    private NetworkInterfaceFilter() {}

    /** USB tethering interfaces: rndis0, usb0, ncm0 and the like. */
    public static boolean isUsbTetherInterface(String name) {
        return name != null && (name.startsWith("rndis") || name.startsWith("usb") || name.startsWith("ncm"));
    }

    /** Debug log line of the in-app-messaging code. */
    public static void logDebug(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) Log.d("FIAM.Headless", message);
    }
}
