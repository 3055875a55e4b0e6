/*
 * Decides whether a hostname falls under a set of blocked domains, using one shared instance.
 * reload reads the rule list and the on/off switch from SharedPreferences, normalizes the hosts,
 * checks a license and publishes the results. isBlocked reads those results without locking. Both
 * fields are volatile and replaced whole, so a reader sees either the old rule set or the new one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class HostFirewall {
    public static final HostFirewall INSTANCE;
    public volatile boolean enabled;
    public volatile Set blockedHosts;

    static {
        HostFirewall firewall = new HostFirewall();
        firewall.enabled = false;
        firewall.blockedHosts = Collections.EMPTY_SET;
        INSTANCE = firewall;
    }

    /**
     * Returns an empty string for null. Otherwise it trims, lowercases with the English locale so
     * the result does not depend on the device locale, and strips every trailing dot, so "
     * Example.COM.. " becomes "example.com".
     */
    public static String normalizeHost(String raw) {
        if (raw == null) {
            return "";
        }
        String host = raw.trim().toLowerCase(Locale.ENGLISH);
        while (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    public final boolean isBlocked(String hostname) {
        if (!this.enabled) {
            return false;
        }
        // Read once into a local, so one lookup uses a single rule set even if reload swaps it
        // meanwhile.
        Set hosts = this.blockedHosts;
        if (hosts.isEmpty()) {
            return false;
        }
        // Checks the host and then each parent domain.
        String host = normalizeHost(hostname);
        // For "a.b.example.com" the checks are "a.b.example.com", "b.example.com", "example.com"
        // and then "com", so a rule also covers all subdomains. An empty or null hostname is never
        // blocked.
        while (!host.isEmpty()) {
            if (hosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
        return false;
    }

    public final void reload(Context context, SharedPreferences prefs) {
        Set stored = prefs.getStringSet("pref_firewall_hosts", null);
        Set normalized;
        // Entries that normalize to empty are dropped, and the set is wrapped as unmodifiable
        // before it is shared.
        if (stored == null || stored.isEmpty()) {
            normalized = Collections.EMPTY_SET;
        } else {
            HashSet hashSet = new HashSet(stored.size());
            for (Object o : stored) {
                String host = normalizeHost((String) o);
                if (!host.isEmpty()) {
                    hashSet.add(host);
                }
            }
            normalized = Collections.unmodifiableSet(hashSet);
        }
        boolean wantEnabled = prefs.getBoolean("pref_firewall_enabled", false);
        boolean licensed;
        // A failing license check counts as unlicensed and is logged rather than passed on.
        try {
            licensed = UsbTetherChecker.isLicensed(context);
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__Firewall isLicensed(): license check failed in this process: ")));
            licensed = false;
        }
        // The rule set is published before the flag, so a reader that sees enabled as true also
        // sees these rules. Filtering needs the license, the preference switch and at least one
        // rule.
        this.blockedHosts = normalized;
        this.enabled = licensed && wantEnabled && !normalized.isEmpty();
        if (wantEnabled && !normalized.isEmpty() && !licensed) {
            DebugLogger.warn("__Firewall reload(): rules are set but this process reads the license as inactive");
        }
        DebugLogger.debug("__Firewall reload(): enabled=" + this.enabled + " rules=" + normalized.size());
    }
}
