package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The firewall and login rules behind the licence gate, and the gate closed on reload. */
@RunWith(RobolectricTestRunner.class)
public class GateRulesTest {

    @Test
    public void firewallBlocksTheHostAndItsSubdomainsOnly() {
        HostFirewall firewall = new HostFirewall();
        firewall.blockedHosts = Collections.singleton(HostFirewall.normalizeHost(" Example.COM. "));
        firewall.enabled = true;
        assertTrue(firewall.isBlocked("example.com"));
        assertTrue(firewall.isBlocked("WWW.Example.Com."));
        assertTrue(firewall.isBlocked("a.b.example.com"));
        assertFalse(firewall.isBlocked("evilexample.com"));
        assertFalse(firewall.isBlocked("example.com.evil.net"));
        assertFalse(firewall.isBlocked("com"));
        firewall.enabled = false;
        assertFalse(firewall.isBlocked("example.com"));
    }

    @Test
    public void reloadWithoutLicenceStaysOffWhateverThePrefsSay() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("gate_test", Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("pref_firewall_enabled", true)
                .putStringSet("pref_firewall_hosts", Set.of("Example.com."))
                .putBoolean("pref_proxyauth_enabled", true)
                .putString("pref_proxyauth_user", "user")
                .putString("pref_proxyauth_pass", "pass")
                .commit();
        HostFirewall.INSTANCE.reload(context, prefs);
        ProxyAuth.instance.reload(context, prefs);
        assertFalse(HostFirewall.INSTANCE.enabled);
        assertEquals(Set.of("example.com"), HostFirewall.INSTANCE.blockedHosts);
        assertFalse(ProxyAuth.instance.enabled);
        // The header the proxy would require: Basic with Base64 of user:pass.
        assertEquals("Basic dXNlcjpwYXNz", ProxyAuth.instance.authHeader);
    }
}
