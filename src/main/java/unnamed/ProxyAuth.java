/*
 * Holds the process-wide proxy authentication state: whether it is on and the Basic header to
 * send. It starts disabled with an empty header until reload reads the preferences and the
 * license. Both fields are volatile, so other threads see each new value once it is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class ProxyAuth {

    public static final ProxyAuth instance;

    static {
        ProxyAuth proxyAuth = new ProxyAuth();
        proxyAuth.enabled = false;
        proxyAuth.authHeader = "";
        instance = proxyAuth;
    }

    /** true ⇔ UI enabled AND usable credentials AND a current license. */
    public volatile boolean enabled;

    /** Pre-built Basic authorization header value. */
    public volatile String authHeader;

    /** Re-reads credentials and the license flag from the given preferences. */
    public void reload(Context ctx, SharedPreferences prefs) {
        // A missing enabled flag reads as off, and missing credentials read as empty strings.
        boolean uiOn = prefs.getBoolean("pref_proxyauth_enabled", false),
            licensed;

        final String user = prefs.getString("pref_proxyauth_user", ""),
            pass = prefs.getString("pref_proxyauth_pass", "");

        // A failing license check is logged and counts as unlicensed, so the failure leaves the
        // feature off rather than stopping the reload.
        try {
            licensed = UsbTetherChecker.isLicensed(ctx);
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e,
                new StringBuilder("__ProxyAuth isLicensed(): license check failed in this process: ")));
            licensed = false;
        }

        // The header is rebuilt even when the feature ends up disabled, and a null user or
        // password becomes empty. For example, user "a" and password "b" encode "a:b" as YTpi.
        authHeader = ExceptionMessageFormatter.concat("Basic ", Base64.encodeToString(
            ((user != null ? user : "") + ":" + (pass != null ? pass : ""))
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        // An empty user name keeps the feature off even with the UI switch on and a valid license.
        enabled = licensed && uiOn && user != null && !user.isEmpty();

        // Flags the one case the user would find confusing: credentials and the switch are set,
        // but the license reads as inactive.
        if (uiOn && user != null && !user.isEmpty() && !licensed)
            DebugLogger.warn(
                "__ProxyAuth reload(): credentials set but this process reads the license as inactive");
        DebugLogger.debug("__ProxyAuth reload(): enabled=" + enabled);
    }
}
