/*
 * Thin static wrappers around Android and AppCompat calls that exist only on newer platform
 * releases, so callers can reach them through one class. Several take Object and cast it to
 * LocaleManager or OnBackInvokedDispatcher, so callers can hold those instances without naming
 * their types. Passing any other object throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pGroup;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

public abstract class PlatformCompat {
    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isSelectedChildEnabled(DropDownList layout) {
        return layout.isSelectedChildViewEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * localeManager must be a LocaleManager, and the same holds for setApplicationLocales.
     */
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

    public static void setSelectedChildEnabled(DropDownList layout, boolean selected) {
        layout.setSelectedChildViewEnabled(selected);
    }

    /**
     * May return null when the toolbar is not attached to a window.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Registers at overlay priority, so the callback is consulted before callbacks at the default
     * priority. Unregistering needs the same callback instance.
     */
    public static void registerBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void unregisterBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    /**
     * Flags of 0 request no optional data. Throws NameNotFoundException if the package lookup
     * fails.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Uses the type-checked extra lookup, which returns null when the extra is missing.
     */
    public static Object getP2pGroupInfo(Intent intent) {
        return intent.getParcelableExtra("p2pGroupInfo", WifiP2pGroup.class);
    }
}
