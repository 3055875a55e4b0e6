/*
 * Robolectric tests of the licence form reached from MainActivity's menu, run against one server
 * shared by the whole class. openForm builds the activity, runs LicenseGateTest.initLicense, gives
 * the active network Wi-Fi, clicks the menu entry and pulls the form's views out of the newest
 * dialog. It then replaces the controller's callback with a counter and waits for the SDK config.
 * One test checks that bad keys are rejected locally and send nothing. The other checks that a
 * valid key locks the form while activating, then shows the server's refusal in the error colour
 * and unlocks it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.ui.home.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// The licence form from MainActivity's menu, against the licence server stand-in.
@RunWith(RobolectricTestRunner.class)
public class LicenseFormTest {
    Activity activity;
    LicenseFormController controller;
    TextInputLayout keyLayout;
    EditText input;
    TextView status;
    ProgressBar progress;
    Button activate;
    /**
     * JUnit makes a new instance for each test, so this count starts at zero in every test.
     */
    int listenerCalls;
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.licence();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    // The form as the licence entry of MainActivity's menu opens it (AppHelpers.showLicenseDialog).
    private void openForm() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LicenseGateTest.initLicense(activity);
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // The active network gets a Wi-Fi transport before the menu click, so it is in place when
        // the form opens.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        shadowOf(activity).clickMenuItem(R.id.menu_license);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        keyLayout = dialog.findViewById(R.id.layout_license_key);
        input = dialog.findViewById(R.id.renrotor_input_license_key);
        status = dialog.findViewById(R.id.renrotor_form_status);
        progress = dialog.findViewById(R.id.renrotor_progress_bar);
        activate = dialog.findViewById(R.id.renrotor_button_activate);
        // The controller is reached through the activate button's click listener, whose state
        // field holds it.
        controller = ((LicenseValidateClickListener) shadowOf(activate).getOnClickListener()).state;
        // Each run of the form's callback is counted here, so the tests can assert how often it
        // fired.
        controller.callback = () -> listenerCalls++;
        // Opening the form fetched the licence SDK config from the stand-in.
        StandInServer.await(() -> controller.configManager.getConfig() != null);
    }

    // The stand-in TextInputLayout shows its error in the line it adds below the field.
    private String keyError() {
        // The error line is added on first use after the inflated children, so it is the layout's
        // last child.
        return ((TextView) keyLayout.getChildAt(keyLayout.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void emptyShortAndBadCharacterKeysShowTheirErrorAndSendNothing() throws Exception {
        openForm();
        int refusedBefore = server.refusals();
        // Expected errors for an empty key, a seven-character key (one under the eight the message
        // names) and a key with an underscore.
        String[][] cases = {
                {"", activity.getString(R.string.renrotor_error_empty_key)},
                {"abc1234", "Key must be at least 8 characters long."},
                {"abcd_1234", "Key can only contain English letters, numbers, and hyphens."}};
        for (int i = 0; i < cases.length; i++) {
            input.setText(cases[i][0]);
            activate.performClick();
            // Running the main looper's pending tasks makes any posted UI updates land before the
            // checks.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(cases[i][1], keyError());
            assertTrue(input.isEnabled());
            assertTrue(activate.isEnabled());
            assertEquals(View.INVISIBLE, progress.getVisibility());
            // The callback fires once per click even when the key is rejected, so after click i+1
            // the count is i+1.
            assertEquals(i + 1, listenerCalls);
        }
        // The pause leaves time for any request to reach the server before the unchanged refusal
        // count is checked.
        Thread.sleep(500);
        assertEquals(refusedBefore, server.refusals());
    }

    @Test
    public void validKeyShowsTheServersRefusalAndEnablesTheFieldsAgain() throws Exception {
        openForm();
        int refusedBefore = server.refusals();
        // Surrounding spaces are added, yet the key must still pass the local checks and be sent.
        input.setText("  ABCD-1234-EFGH ");
        activate.performClick();
        // Checked straight after the click, with no idling, so the activating state and the locked
        // fields are set during the click itself.
        assertEquals(activity.getString(R.string.renrotor_status_activating), status.getText().toString());
        assertFalse(input.isEnabled());
        assertFalse(activate.isEnabled());

        StandInServer.await(() -> status.getText().toString().equals("No license was found for this key."));
        assertEquals(activity.getColor(R.color.renrotor_error_color), status.getCurrentTextColor());
        assertTrue(input.isEnabled());
        assertTrue(activate.isEnabled());
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // Only the one click has happened, so the callback has run once.
        assertEquals(1, listenerCalls);
        // One more refusal: the single activation this test sent.
        StandInServer.await(() -> server.refusals() == refusedBefore + 1);
        // A refused activation must leave the licence gates closed.
        LicenseGateTest.assertGatesClosed(activity);
    }
}
