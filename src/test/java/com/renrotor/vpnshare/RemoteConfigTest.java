/*
 * Runs the startup config fetch against a values file named by a system property. It then checks
 * that the fetch saved the config and marked it fetched in prefs. Last, it checks that a
 * SplashScreen started afterwards stops on a dialog that cannot be cancelled instead of opening
 * another activity.
 */
package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.model.RemoteConfigModel;
import com.renrotor.vpnshare.ui.startup.SplashScreen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RemoteConfigProvider;
import unnamed.StartupTask;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // What App.onCreate runs on App.executor, with the stand-in reading the given values file;
    // then the main looper runs DispatchRunnable case 8 and the save (DeferredTask 10).
    static Application fetch(TemporaryFolder folder, String values) throws Exception {
        // The file is written before the property is set, so the task reads complete values.
        // setProperty returns the earlier value, or null if there was none.
        File file = folder.newFile("remote-config.json");
        Files.write(file.toPath(), values.getBytes(StandardCharsets.UTF_8));
        String previous = System.setProperty("remote.config.file", file.getPath());
        Application app = RuntimeEnvironment.getApplication();
        App.prefs = null; // the prefs of this test's App, not of the one before
        try {
            // Runs on the test thread, so the fetch has finished before the property is restored.
            new StartupTask(2, app).run();
        } finally {
            if (previous != null) System.setProperty("remote.config.file", previous); // the run's setting (pom)
            else System.clearProperty("remote.config.file");
        }
        // Runs what the task posted to the main looper before the caller reads prefs or saved
        // config.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void inactiveAppInTheStandInValuesShowsTheDialogAtTheNextStart() throws Exception {
        Application app = fetch(folder, "{\"is_app_active\":false,\"app_links\":{\"terms\":\"https://site.test/terms\"}}");
        assertTrue(App.getPrefs().getBoolean("pref_is_config_fetched", false));
        RemoteConfigModel saved = RemoteConfigProvider.getInstance(app).getConfig();
        assertEquals("https://site.test/terms", saved.getAppInfoModel().getTermsLink());
        // The values file gives no licence form title, yet the saved config still has one.
        assertEquals("Activate License", saved.getLicenseFormConfig().getTitle());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A null next activity shows the splash did not move on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.app_inactive_title), shadowOf(dialog).getTitle().toString());
    }
}
