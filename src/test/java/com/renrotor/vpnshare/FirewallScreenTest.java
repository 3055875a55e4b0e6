package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

// The Firewall screen, as the bar of MainActivity opens it. The licence gate stays closed, so its
// controls are disabled; performClick reaches their listeners all the same.
@RunWith(RobolectricTestRunner.class)
public class FirewallScreenTest {

    // App keeps its prefs in a static that outlives each test's App.
    @Before
    public void freshPrefs() {
        App.prefs = null;
    }

    static View openScreen(MainActivity main, int titleId) {
        ViewGroup bar = main.findViewById(R.id.screenBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView button = (TextView) bar.getChildAt(i);
            if (button.getText().toString().equals(main.getString(titleId))) button.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) main.findViewById(R.id.screenContainer)).getChildAt(0);
    }

    private static List<String> shownRules(View screen) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.ruleList)).getChildAt(0);
        List<String> hosts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            hosts.add(((TextView) rows.getChildAt(i).findViewById(R.id.ruleHost)).getText().toString());
        }
        return hosts;
    }

    private static void add(View screen, String host) {
        ((TextView) screen.findViewById(R.id.ruleInput)).setText(host);
        screen.findViewById(R.id.addRule).performClick();
    }

    // The TextInputLayout's message line.
    private static boolean showsMessage(View screen, String message) {
        ViewGroup layout = screen.findViewById(R.id.ruleInputLayout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE
                    && message.equals(((TextView) child).getText().toString())) return true;
        }
        return false;
    }

    @Test
    public void rulesAreAddedSortedListedDeletedAndKept() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = openScreen(controller.get(), R.string.screen_firewall);

        add(screen, " Tracker.NET. ");
        add(screen, "ads.example.com");
        assertEquals(Arrays.asList("ads.example.com", "tracker.net"), shownRules(screen));
        assertEquals("2", ((TextView) screen.findViewById(R.id.rulesCount)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.rulesEmpty).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.ruleInput)).getText().toString());

        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.ruleList)).getChildAt(0);
        rows.getChildAt(0).findViewById(R.id.deleteRule).performClick();
        assertEquals(Arrays.asList("tracker.net"), shownRules(screen));
        assertEquals(new HashSet<>(Arrays.asList("tracker.net")), App.getPrefs().getStringSet("pref_firewall_hosts", null));

        screen.findViewById(R.id.enableSwitch).performClick();
        assertTrue(App.getPrefs().getBoolean("pref_firewall_enabled", false));

        controller.recreate();
        screen = openScreen(controller.get(), R.string.screen_firewall);
        assertEquals(Arrays.asList("tracker.net"), shownRules(screen));
        assertTrue(((android.widget.Checkable) screen.findViewById(R.id.enableSwitch)).isChecked());
    }

    @Test
    public void invalidOrRepeatedHostShowsTheErrorAndAddsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openScreen(main, R.string.screen_firewall);

        add(screen, "bad host!");
        assertTrue(showsMessage(screen, main.getString(R.string.firewall_error_invalid)));
        add(screen, "-a.com");
        assertTrue(showsMessage(screen, main.getString(R.string.firewall_error_invalid)));
        add(screen, "example.com");
        assertFalse(showsMessage(screen, main.getString(R.string.firewall_error_invalid)));
        add(screen, "EXAMPLE.com.");
        assertTrue(showsMessage(screen, main.getString(R.string.firewall_error_duplicate)));
        assertEquals(Arrays.asList("example.com"), shownRules(screen));
    }

    @Test
    public void withoutLicenceTheBannerShowsAndTheControlsAreOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openScreen(main, R.string.screen_firewall);
        add(screen, "example.com");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.lockedBanner).getVisibility());
        assertEquals(0.4f, screen.findViewById(R.id.gatedContent).getAlpha(), 0.001f);
        for (int id : new int[] {R.id.enableSwitch, R.id.ruleInput, R.id.ruleInputLayout, R.id.addRule, R.id.deleteRule}) {
            assertFalse(screen.findViewById(id).isEnabled());
        }
        assertTrue(screen.findViewById(R.id.activateLicense).isEnabled());
    }
}
