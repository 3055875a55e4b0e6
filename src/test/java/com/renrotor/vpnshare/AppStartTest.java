package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrotor.vpnshare.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AdsSdkUtil;
import unnamed.LicenseManager;
import unnamed.NightModeUtil;

// App.onCreate in the proxy's process: instance, prefs and the licence only (no night mode, no ads).
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void proxyServiceProcessOnlyStartsTheLicence() {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName() + ":ProxyService");
        NightModeUtil.nightMode = -1;
        AdsSdkUtil.callback = null;
        LicenseManager.getInstance().initialized = false;
        App.prefs = null;

        app.onCreate();

        assertSame(app, App.instance);
        assertNotNull(App.prefs);
        assertTrue(LicenseManager.getInstance().initialized);
        assertEquals(-1, NightModeUtil.nightMode);
        assertNull(AdsSdkUtil.callback);
    }
}
