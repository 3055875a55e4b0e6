/*
 * Reads two device facts from a Context: whether the Wi-Fi hotspot is on, and the ANDROID_ID
 * string from secure settings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public final class HotspotChecker {
    private HotspotChecker() {}

    /** The Wi-Fi hotspot state from the sticky WIFI_AP_STATE_CHANGED broadcast, else from WifiManager. */
    public static boolean isHotspotEnabled(Context context) {
        Intent sticky = CompatHelper.registerReceiver(context, null, new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"), Context.RECEIVER_EXPORTED);
        // A missing extra defaults to 11, so only a present value of 13 counts as enabled.
        if (sticky != null) return sticky.getIntExtra("wifi_state", 11) == 13;
        // Reached only when no sticky intent came back: getWifiApState is looked up by name and
        // invoked on the WifiManager. Any failure, including a null result that fails to unbox, is
        // logged and read as false.
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return (Integer) WifiManager.class.getMethod("getWifiApState").invoke(wifi) == 13;
        } catch (Exception | LinkageError e) {
            DebugLogger.warn("__HotspotChecker isHotspotEnabled(): state unknown: " + e);
            return false;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
