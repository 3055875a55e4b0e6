/*
 * Tests the Logs screen of MainActivity in two ways. One test attaches a LogsFragment by hand
 * through a FragmentTransactionRecord, drives it with running-state and log-batch calls, and reads
 * the rows back out of its view tree. The other opens the screen from the menu with no proxy
 * running and checks which card is visible.
 */
package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotor.vpnshare.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FragmentTransactionRecord;
import unnamed.LogsFragment;
import unnamed.ProxyLogEntry;

// The Logs screen in MainActivity, fed through its DeviceListListener methods as DeviceMonitor
// feeds it.
@RunWith(RobolectricTestRunner.class)
public class LogsScreenTest {

    /**
     * Every field except target is fixed, so the rows differ only in the host text that shownHosts
     * reads back.
     */
    private static ProxyLogEntry entry(String target) {
        ProxyLogEntry e = new ProxyLogEntry();
        e.time = 1_700_000_000_000L;
        e.ip = "192.168.43.7";
        e.method = "CONNECT";
        e.target = target;
        e.status = "allowed";
        return e;
    }

    /**
     * Assumes logList's first child is the ViewGroup holding one row per entry, each with a
     * logHost TextView; returns the hosts top to bottom, or an empty list once the log is cleared.
     */
    private static List<String> shownHosts(View screen) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.logList)).getChildAt(0);
        List<String> hosts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            hosts.add(((TextView) rows.getChildAt(i).findViewById(R.id.logHost)).getText().toString());
        }
        return hosts;
    }

    @Test
    public void entriesShowNewestFirstAndClearEmptiesTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LogsFragment logs = new LogsFragment();
        // Commits the fragment into screenContainer directly, then idles the main looper so the
        // commit and the fragment's view creation run before rootView is read.
        FragmentTransactionRecord show = new FragmentTransactionRecord(main.getSupportFragments());
        show.addOperation(R.id.screenContainer, logs, null, 2);
        show.commitInternal(true);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = logs.rootView;

        // Marks the proxy as running first; without it the screen keeps the not-running card, as
        // the second test shows.
        logs.onRunningChanged(true);
        logs.onLogsAdded(Arrays.asList(entry("a.com:443"), entry("b.com:443")));
        logs.onLogsAdded(Arrays.asList(entry("c.com:80")));
        // Newest first across batches and within one: the later call's entry is on top, and b,
        // added after a, comes above it.
        assertEquals(Arrays.asList("c.com:80", "b.com:443", "a.com:443"), shownHosts(screen));
        TextView row = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.logList)).getChildAt(0))
                .getChildAt(0).findViewById(R.id.logStatus);
        // The raw status "allowed" is shown as the localized log_status_allowed string.
        assertEquals(main.getString(R.string.log_status_allowed), row.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.logEmpty).getVisibility());

        // Clearing removes every row and brings back the logEmpty placeholder.
        screen.findViewById(R.id.clearLog).performClick();
        assertEquals(0, shownHosts(screen).size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.logEmpty).getVisibility());

        screen.findViewById(R.id.noticeToggle).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notice).getVisibility());
    }

    @Test
    public void stoppedProxyShowsTheNotRunningCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No onRunningChanged call is made here, so the screen sees the proxy as stopped.
        View screen = FirewallScreenTest.openScreen(main, R.string.screen_logs);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notRunningCard).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.content).getVisibility());
    }
}
