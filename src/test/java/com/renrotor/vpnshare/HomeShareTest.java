package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.service.ProxyService;
import com.renrotor.vpnshare.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Home's switch, through ProxyService and its proxy on 127.0.0.1:8181, to an origin of the test's own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceHost.BindFlags.class)
public class HomeShareTest {
    private Application app;
    private ServiceHost services;
    private MainActivity main;
    private ServerSocket origin;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        App.prefs = null; // the prefs of this test's App, not of the one before
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        services = new ServiceHost(app);
        origin = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serveOrigin);
        t.setDaemon(true);
        t.start();
    }

    @After
    public void tearDown() throws Exception {
        ProxyService service = service();
        if (service != null && service.proxyServer != null) {
            service.proxyServer.shutdown();
            service.proxyServer.join(5000);
        }
        origin.close();
    }

    /** A tunnel's "ping" gets "pong"; anything else is an HTTP request, answered "hello". */
    private void serveOrigin() {
        while (!origin.isClosed()) {
            try (Socket s = origin.accept()) {
                InputStream in = s.getInputStream();
                byte[] first = in.readNBytes(4);
                if (new String(first, StandardCharsets.ISO_8859_1).equals("ping")) {
                    s.getOutputStream().write("pong".getBytes(StandardCharsets.ISO_8859_1));
                    while (in.read() >= 0) { }
                } else {
                    int c, last4 = 0;
                    while ((c = in.read()) >= 0 && (last4 = last4 << 8 | c) != 0x0d0a0d0a) { } // up to the blank line
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 5\r\nConnection: close\r\n\r\nhello".getBytes(StandardCharsets.ISO_8859_1));
                }
            } catch (IOException ignored) {
            }
        }
    }

    private void hotspot(boolean on) {
        app.sendStickyBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", on ? 13 : 11));
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private ProxyService service() {
        return services.running(ProxyService.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
        services.deliver();
        idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean proxyAnswers() {
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private String get() throws IOException {
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.setSoTimeout(10000);
            String target = "127.0.0.1:" + origin.getLocalPort();
            s.getOutputStream().write(("GET http://" + target + "/ HTTP/1.1\r\nHost: " + target + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return new String(s.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private void assertStopped() throws InterruptedException {
        await(() -> !proxyAnswers());
        assertEquals(app.getString(R.string.proxy_status_off), text(R.id.proxyStatus));
        assertFalse(((Switch) view(R.id.switchBtn)).isChecked());
        assertEquals("", text(R.id.proxyPort));
    }

    @Test
    public void withTheHotspotOnTheSwitchSharesOverTheProxyAndStopsIt() throws Exception {
        hotspot(true);
        open();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        assertEquals(app.getString(R.string.proxy_status_on), text(R.id.proxyStatus));
        assertEquals("8181", text(R.id.proxyPort));
        assertTrue(((Switch) view(R.id.switchBtn)).isChecked());
        assertTrue(shadowOf(service()).getLastForegroundNotification() != null);

        String response = get();
        assertTrue(response, response.startsWith("HTTP/1.1 200 OK") && response.endsWith("hello"));
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.setSoTimeout(10000);
            s.getOutputStream().write(("CONNECT 127.0.0.1:" + origin.getLocalPort() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            String reply = new String(s.getInputStream().readNBytes(39), StandardCharsets.ISO_8859_1);
            assertEquals("HTTP/1.1 200 Connection established\r\n\r\n", reply);
            s.getOutputStream().write("ping".getBytes(StandardCharsets.ISO_8859_1));
            assertEquals("pong", new String(s.getInputStream().readNBytes(4), StandardCharsets.ISO_8859_1));
        }
        String initial = app.getString(R.string.initial_size);
        await(() -> !text(R.id.dataSent).equals(initial) && !text(R.id.dataReceived).equals(initial));

        click(R.id.switchBtn);
        assertStopped();
    }

    @Test
    public void aSecondStartShowsTheNotificationWhoseStopActionStopsTheProxy() throws Exception {
        hotspot(true);
        open();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        click(R.id.switchBtn);
        assertStopped();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        Notification notification = shadowOf(service()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.stop_tether), notification.actions[0].title.toString());

        notification.actions[0].actionIntent.send();
        idle();
        services.deliver();
        idle();
        assertStopped();
    }

    @Test
    public void theServiceDestroyedWithoutAStopClosesTheProxyAndReleasesTheWakeLock() throws Exception {
        hotspot(true);
        open();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        service().onDestroy(); // as the system may do, with no ACTION_STOP
        await(() -> !proxyAnswers());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void stoppingWhileAClientTransfersLeavesNoNotification() throws Exception {
        hotspot(true);
        open();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        try (Socket s = new Socket("127.0.0.1", 8181)) {
            s.getOutputStream().write(("CONNECT 127.0.0.1:" + origin.getLocalPort() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            s.getInputStream().readNBytes(39);
            s.getOutputStream().write("ping".getBytes(StandardCharsets.ISO_8859_1));
            s.getInputStream().readNBytes(4);
            click(R.id.switchBtn);
            assertStopped();
        }
        Thread.sleep(300);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void homeShownAgainWhileSharingShowsTheRunningProxyAndItsSwitchStopsIt() throws Exception {
        hotspot(true);
        open();
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        FirewallScreenTest.openScreen(main, R.string.screen_logs);
        FirewallScreenTest.openScreen(main, R.string.screen_home);
        assertEquals(app.getString(R.string.proxy_status_on), text(R.id.proxyStatus));
        assertEquals("8181", text(R.id.proxyPort));
        assertTrue(((Switch) view(R.id.switchBtn)).isChecked());

        click(R.id.switchBtn);
        assertStopped();
    }

    @Test
    public void withTheHotspotOffTheSwitchAsksForItAndStartsNothing() {
        hotspot(false);
        open();
        click(R.id.switchBtn);
        assertEquals(app.getString(R.string.enable_hotspot), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(((Switch) view(R.id.switchBtn)).isChecked());
    }

    @Test
    public void wifiDirectAsksForThePermissionThenShowsTheGroup() throws Exception {
        open();
        click(R.id.methodWifiDirect);
        click(R.id.switchBtn);
        assertEquals(app.getString(R.string.wifi_direct_permission), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.NEARBY_WIFI_DEVICES, asked[0]);

        shadowOf(app).grantPermissions(asked);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, services.deliver()); // removeGroup is under way
        WifiP2pGroup group = new WifiP2pGroup();
        group.setNetworkName("DIRECT-xy-Phone");
        group.setPassphrase("secret12");
        shadowOf(service().wifiP2pHelper.manager).setGroupInfo(service().wifiP2pHelper.channel, group);
        idle();

        await(HomeShareTest::proxyAnswers);
        assertEquals("192.168.49.1", text(R.id.proxyAddress));
        assertEquals("8181", text(R.id.proxyPort));
        assertEquals("DIRECT-xy-Phone", text(R.id.wifiDirectSsid));
        assertEquals("secret12", text(R.id.wifiDirectPassword));
        assertEquals(View.VISIBLE, view(R.id.wifiDirectInfo).getVisibility());
    }

    @Test
    public void aFailingWifiDirectGroupStopsTheService() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        open();
        click(R.id.methodWifiDirect);
        view(R.id.switchBtn).performClick();
        idle();
        services.deliver();
        ProxyService service = service();
        shadowOf(Looper.getMainLooper()).runOneTask(); // removeGroup succeeds, createGroup is asked
        shadowOf(service.wifiP2pHelper.manager).setNextActionFailure(WifiP2pManager.BUSY);
        idle();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertStopped();
        assertEquals(View.GONE, view(R.id.wifiDirectInfo).getVisibility());
    }

    @Test
    public void usbWithoutALicenceShowsTheLockedDialogAndStartsNothing() {
        App.getPrefs().edit().putInt("pref_tether_method", 3).commit();
        hotspot(true);
        open();
        assertTrue(((RadioButton) view(R.id.methodHotspot)).isChecked()); // the saved USB falls back
        // Proxy login is locked too: banner shown, controls dimmed and disabled.
        assertEquals(View.VISIBLE, view(R.id.authLockedBanner).getVisibility());
        assertFalse(view(R.id.authSave).isEnabled());
        assertEquals(0.4f, view(R.id.authGatedContent).getAlpha(), 0.001f);

        click(R.id.methodUsb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.usb_locked_message), ((TextView) dialog.findViewById(R.id.premiumMessage)).getText().toString());
        assertTrue(((RadioButton) view(R.id.methodHotspot)).isChecked());
        assertEquals(1, App.getPrefs().getInt("pref_tether_method", 0));
        assertNull(shadowOf(app).getNextStartedService());

        dialog.findViewById(R.id.premiumActivate).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoRequestsFromOneClientShowOneDeviceWithTwoSessionsAndTwoLogRows() throws Exception {
        hotspot(true);
        open();
        click(R.id.showDevices);
        assertEquals(View.VISIBLE, view(R.id.devicesEmpty).getVisibility());
        click(R.id.switchBtn);
        await(HomeShareTest::proxyAnswers);
        get();
        get();

        ViewGroup list = view(R.id.devicesList);
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the monitor's poll
        }
        assertEquals(1, list.getChildCount());
        assertEquals(app.getString(R.string.home_connected_devices, 1), text(R.id.showDevices));
        assertEquals("127.0.0.1", ((TextView) list.findViewById(R.id.deviceIp)).getText().toString());
        assertEquals(app.getString(R.string.monitor_device_sessions, 2), ((TextView) list.findViewById(R.id.deviceSessions)).getText().toString());
        assertEquals(View.GONE, view(R.id.devicesEmpty).getVisibility());

        // The Logs screen lists both requests from the monitor's log.
        View logs = FirewallScreenTest.openScreen(main, R.string.screen_logs);
        assertEquals(View.VISIBLE, logs.findViewById(R.id.content).getVisibility());
        ViewGroup rows = (ViewGroup) ((ViewGroup) logs.findViewById(R.id.logList)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("127.0.0.1:" + origin.getLocalPort(), ((TextView) rows.getChildAt(0).findViewById(R.id.logHost)).getText().toString());
    }
}
