package unnamed;

import android.content.Context;

/**
 * The licence gate for USB tethering, proxy login, the firewall and ad removal. isLicensed answers
 * false for now, so the gate stays closed; the licence worker makes it read the real licence state.
 */
public final class UsbTetherChecker {
    private UsbTetherChecker() {}

    public static boolean isLicensed(Context context) {
        return false;
    }

    public static boolean isUnlocked(Context context) { return isLicensed(context); }

    public static boolean isAvailable(Context context) { return isLicensed(context); }

    public static boolean isEnabled(Context context) { return isLicensed(context); }

    public static boolean isLicenseActivated(Context activity) { return isLicensed(activity); }
}
