package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.PowerManager;

import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.service.ProxyService;
import com.renrotor.vpnshare.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.NightModeUtil;

// The settings kept in prefs, night mode at start and keep-CPU-on while the proxy runs.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private App app;

    @Before
    public void freshPrefs() {
        app = (App) RuntimeEnvironment.getApplication();
        App.prefs = null;
        App.getPrefs().edit().clear().commit();
    }

    @Test
    public void nightModePrefDarkensTheScreens() {
        App.getPrefs().edit().putBoolean("pref_night_mode", true).commit();
        app.onCreate();
        assertEquals(2, NightModeUtil.nightMode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        App.getPrefs().edit().putBoolean("pref_night_mode", false).commit();
        app.onCreate();
        assertEquals(1, NightModeUtil.nightMode);
    }

    @Test
    public void keepCpuOnHoldsAWakeLockOnlyWhileRunning() {
        App.getPrefs().edit().putBoolean("pref_keep_cpu_on", true).commit();
        ProxyService service = Robolectric.buildService(ProxyService.class).create().get();
        service.setWakelock(true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        service.setWakelock(false);
        assertFalse(lock.isHeld());

        App.getPrefs().edit().putBoolean("pref_keep_cpu_on", false).commit();
        service.setWakelock(true);
        assertFalse(lock.isHeld());
    }
}
