package unnamed;

import com.renrotor.vpnshare.service.ProxyService;

/** The end of ProxyService's Wi-Fi Direct start: the group is up (proxy starts) or it failed (stop). */
public final class WifiDirectStartCallback {
    public final ProxyService service;

    public WifiDirectStartCallback(ProxyService service) {
        this.service = service;
    }

    /** Saved before the proxy starts, so the UI finds them when ACTION_UI_CONNECTED arrives. */
    public void onGroupStarted(String ssid, String passphrase) {
        DebugLogger.info("__WifiDirectManager create(): group " + ssid + " is up");
        service.prefs.edit().putString("pref_wd_ssid", ssid).putString("pref_wd_passphrase", passphrase).commit();
        service.startProxyServer();
    }

    public void onFailure(String reason) {
        DebugLogger.error("__WifiDirectManager create(): " + reason);
        service.stopProxy();
    }
}
