/*
 * Checks that all five UsbTetherChecker methods return false before and after the licence manager
 * is wired, with unreadable stored details, and after a sync that the licence server refuses.
 * initLicense fills the LicenseManager singleton's collaborators under its lock and registers a
 * LicenseStateListener afterwards. The second test runs the licence server through StandInServer,
 * saves a pending licence, calls syncIfNeeded, and waits for the store to empty and for one
 * refusal to be logged.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrotor.license.model.LicenseDetailsModel;
import com.renrotor.license.model.LicenseParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The licence gate (its five caller names) and the start-up sync against the licence server stand-in.
@RunWith(RobolectricTestRunner.class)
public class LicenseGateTest {

    // What App.initLicense sets up when the licence system is on.
    static LicenseManager initLicense(Context context) {
        Context app = context.getApplicationContext();
        LicenseManager manager = LicenseManager.getInstance();
        // The fields are written under the manager's monitor with initialized set last, so code
        // that locks the same monitor and sees initialized true also sees every field.
        synchronized (manager) {
            manager.context = app;
            manager.apiKey = "api-key";
            manager.params = new LicenseParams();
            manager.serviceLocator = ServiceLocator.getInstance(app);
            manager.store = LicenseStore.getInstance(app);
            // This must follow the lines above, because the session is built from the api key,
            // store, locator and params they set.
            manager.session = new LicenseSession(app, manager.apiKey, manager.store, manager.serviceLocator, manager.params);
            manager.initialized = true;
        }
        manager.serviceLocator.addListener(new LicenseStateListener(manager));
        return manager;
    }

    static void assertGatesClosed(Context context) {
        assertFalse(UsbTetherChecker.isUnlocked(context));
        assertFalse(UsbTetherChecker.isAvailable(context));
        assertFalse(UsbTetherChecker.isEnabled(context));
        assertFalse(UsbTetherChecker.isLicensed(context));
        assertFalse(UsbTetherChecker.isLicenseActivated(context));
    }

    @Test
    public void noOrUnreadableLicenceKeepsEveryGateClosed() {
        Context app = RuntimeEnvironment.getApplication();
        assertGatesClosed(app);
        initLicense(app);
        assertTrue(LicenseManager.getInstance().isReady());
        assertGatesClosed(app);
        // Writes straight into the store's preferences: details that are not JSON, with an expiry
        // as late as a long allows. commit writes synchronously, so the next check already sees
        // the change.
        app.getSharedPreferences("license_store", Context.MODE_PRIVATE).edit()
                .putString("details", "{not json").putLong("expiry_millis", Long.MAX_VALUE).commit();
        assertGatesClosed(app);
    }

    @Test
    public void storedLicenceThatVerifyRefusesIsClearedBySync() throws Exception {
        try (StandInServer server = StandInServer.licence()) {
            Context app = RuntimeEnvironment.getApplication();
            LicenseManager manager = initLicense(app);
            // Not active: a pending licence that the server is asked about again.
            LicenseDetailsModel details = new LicenseDetailsModel();
            details.license = new LicenseDetailsModel.License();
            details.license.key = "ABCD-1234-EFGH";
            details.license.status = "pending";
            // The licence expires 86,400,000 ms (one day) from now, so it is still in date when
            // synced.
            manager.store.save(details, System.currentTimeMillis() + 86_400_000L);
            assertGatesClosed(app);

            manager.session.syncIfNeeded();
            // await runs the main looper between polls of the store and of the server output.
            StandInServer.await(() -> manager.store.getDetails() == null);
            StandInServer.await(() -> server.refusals() == 1);
            assertGatesClosed(app);
        }
    }
}
