package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renrotor.license.model.Enums.LicenseStates;
import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.vpnshare.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * The licence gate for USB tethering, proxy login, the firewall and ad removal: open only while the
 * licence system is set up in this process and LicenseStore holds a licence that the server
 * confirmed as active (or resumed) and that has not expired. The store is read afresh, so the
 * :ProxyService process sees what the UI process stored. Missing or unreadable state is false.
 */
public final class UsbTetherChecker {
    private UsbTetherChecker() {}

    public static boolean isLicensed(Context context) {
        try {
            if (context == null || !LicenseManager.getInstance().isReady()) return false;
            LicenseStore store = LicenseStore.getInstance(context);
            LicenseDetailsModel details = store.getDetails();
            if (details == null || details.license == null) return false;
            LicenseStates state = details.license.getState();
            return (state == LicenseStates.ACTIVE || state == LicenseStates.RESUMED)
                    && System.currentTimeMillis() < store.getExpiryMillis();
        } catch (RuntimeException e) {
            DebugLogger.warn("__UsbTetherChecker isLicensed(): " + e);
            return false;
        }
    }

    public static boolean isUnlocked(Context context) { return isLicensed(context); }

    public static boolean isAvailable(Context context) { return isLicensed(context); }

    public static boolean isEnabled(Context context) { return isLicensed(context); }

    public static boolean isLicenseActivated(Context activity) { return isLicensed(activity); }

    // The stored licence: key, status, plan, activation and expiry dates, and its manage link.
    public static void showLicenseDetails(BaseActivity activity) {
        if (!ActivityUtils.isAlive(activity)) return;
        LicenseStore store = LicenseStore.getInstance(activity);
        LicenseDetailsModel details = store.getDetails();
        if (details == null || details.license == null) {
            DebugLogger.warn("__UsbTetherChecker showLicenseDetails(): no license stored");
            return;
        }
        LicenseDetailsModel.License license = details.license;
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String message = activity.getString(R.string.renrotor_license_details, license.key, license.getState().name(),
                license.planType != null ? license.planType : "-",
                license.activatedAt > 0 ? format.format(new Date(license.activatedAt)) : "-",
                store.getExpiryMillis() > 0 ? format.format(new Date(store.getExpiryMillis())) : "-");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_license_details)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (license.manageUrl != null && !license.manageUrl.isEmpty()) {
            builder.setNeutralButton(R.string.renrotor_manage_license, (dialog, which) -> {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(license.manageUrl)));
                } catch (RuntimeException e) {
                    DebugLogger.warn("__UsbTetherChecker showLicenseDetails(): cannot open " + license.manageUrl);
                }
            });
        }
        builder.show();
    }
}
