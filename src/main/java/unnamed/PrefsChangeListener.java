package unnamed;

import android.content.SharedPreferences;

import com.renrotor.vpnshare.service.ProxyService;

/** Applies firewall, proxy-login and keep-CPU-on changes to the running service. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProxyService service;

    public PrefsChangeListener(ProxyService service) {
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key means the prefs were cleared.
        if (key == null || key.startsWith("pref_firewall_")) HostFirewall.INSTANCE.reload(service, prefs);
        if (key == null || key.startsWith("pref_proxyauth_")) ProxyAuth.instance.reload(service, prefs);
        if (key == null || key.equals("pref_keep_cpu_on")) {
            ProxyServer server = service.proxyServer;
            service.setWakelock(server != null && server.isAlive());
        }
    }
}
