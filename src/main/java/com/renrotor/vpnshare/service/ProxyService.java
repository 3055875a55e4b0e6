/*
 * Runs a foreground Android service that hosts a local proxy server, either started directly or
 * after Wi-Fi Direct group handling, and reports traffic totals. onStartCommand handles the start
 * action by building the foreground notification once and reading the tether method. It then
 * either hands a WifiDirectStartCallback to a Wi-Fi Direct group removal or calls
 * startProxyServer; the stop action runs stopProxy. The TrafficListener callbacks add to shared
 * byte counters, refresh the notification and broadcast formatted totals inside the app's own
 * package. onCreate registers a state receiver and a preference listener that onDestroy undoes,
 * and a partial wake lock is held while serving when the keep-CPU-on preference allows it.
 */
package com.renrotor.vpnshare.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.PowerManager;
import android.util.Log;

import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.ui.home.MainActivity;

import java.util.Arrays;

import unnamed.GroupCreationListener;
import unnamed.WifiDirectRemoveListener;
import unnamed.DebugLogger;
import unnamed.NotificationBuilder;
import unnamed.WifiDirectHelper;
import unnamed.NotificationHelper;
import unnamed.ProxyAuth;
import unnamed.TrafficListener;
import unnamed.ProxyServer;
import unnamed.PrefsChangeListener;
import unnamed.CompatHelper;
import unnamed.ForegroundHelper;
import unnamed.MessageHandler;
import unnamed.WifiDirectStartCallback;
import unnamed.SdkUtils;
import unnamed.ConnectionTracker;
import unnamed.HostFirewall;
import unnamed.NotificationAction;
import unnamed.ProxyStatusReceiver;

public class ProxyService extends Service implements TrafficListener {

    /**
     * Running byte totals for the current session; they are reset to 0 in onCreate and stopProxy
     * and shown both in the notification and in broadcasts.
     */
    public long bytesSent = 0;
    public long bytesReceived = 0;
    public PowerManager.WakeLock wakeLock;
    /**
     * Tracks whether acquire succeeded, so setWakelock never acquires twice or releases a lock it
     * does not hold.
     */
    public boolean wakeLockHeld = false;

    public ProxyServer proxyServer;

    public NotificationHelper notificationHelper;
    public WifiDirectHelper wifiP2pHelper;
    /**
     * Matches the literal 1 passed to startForeground below SDK 34, so notify calls in the traffic
     * callbacks replace the foreground notification rather than adding a new one.
     */
    public int notificationId = 1;
    public SharedPreferences prefs;
    /**
     * Read from pref_tether_method on each start, with 1 as the default; 2 selects the Wi-Fi
     * Direct path here and makes stopProxy remove the group.
     */
    public int tetherMethod = 1;

    public ProxyService() {
        DebugLogger.info("__ProxyService ProxyService: service instantiated.");
    }

    public final static int IDLE_STATE = 0;

    public final void broadcastIntent(Intent intent) {
        // setPackage limits delivery to receivers in this app, so the status and traffic
        // broadcasts do not reach other apps.
        intent.setPackage(this.getPackageName());
        sendBroadcast(intent);
    }

    // flag: 1 = sent, 2 = received, 3 = both
    public final void broadcastDataStats(int flag) {
        // Both totals are formatted on every call even when only one is sent; for example, flag 2
        // sends only ACTION_DATA_RECEIVED, and any value other than 1, 2 or 3 sends nothing.
        String sent = SdkUtils.formatByteSize((double) bytesSent);
        String recv = SdkUtils.formatByteSize((double) bytesReceived);
        Intent intentSent = new Intent("com.renrotor.vpnshare.ACTION_DATA_SENT");
        intentSent.putExtra("data_sent", sent);
        Intent intentRecv = new Intent("com.renrotor.vpnshare.ACTION_DATA_RECEIVED");
        intentRecv.putExtra("data_received", recv);

        if (flag == 1 || flag == 3) broadcastIntent(intentSent);
        if (flag == 2 || flag == 3) broadcastIntent(intentRecv);
    }

    /**
     * Acquires only when enable is true and pref_keep_cpu_on is set, with the preference
     * defaulting to true here; in every other case, including enable true with the preference off,
     * a held lock is released.
     */
    public final void setWakelock(boolean enable) {
        DebugLogger.debug("__ProxyService setWakelock(): set wakelock on: " + enable);
        // Falls back to App.getPrefs() when prefs has not been assigned yet.
        if (prefs == null) prefs = App.getPrefs();

        if (prefs.getBoolean("pref_keep_cpu_on", true) && enable) {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                if (powerManager != null) {
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName() + "WakeLockTag");
                    // With reference counting off, a single release undoes any number of acquires.
                    wakeLock.setReferenceCounted(false);
                }
            }
            if (wakeLock != null && !wakeLockHeld) {
                try {
                    wakeLock.acquire();
                    wakeLockHeld = true;
                } catch (Exception e) {
                    DebugLogger.error("__ProxyService", "Error acquiring wakelock", e);
                    // Dropping the lock after a failed acquire makes the next enabling call create
                    // a fresh one.
                    wakeLock = null;
                }
            }
        } else {
            if (wakeLock != null && wakeLockHeld) {
                try {
                    wakeLock.release();
                    wakeLockHeld = false;
                } catch (Exception e) {
                    DebugLogger.error("__ProxyService", "Error releasing wakelock", e);
                }
            }
        }
    }

    /**
     * Every bind returns this same Messenger's binder; incoming messages go to a MessageHandler
     * built with this service.
     */
    public final Messenger messenger = new Messenger(new MessageHandler(this));
    public final PrefsChangeListener prefsListener = new PrefsChangeListener(this);

    /**
     * Restarts rather than duplicating: a live server is shut down and given 300 ms before a new
     * one is built. Firewall and auth settings are reloaded from prefs before each new server is
     * created and started, and the wake lock is taken last.
     */
    public final void startProxyServer() {
        broadcastIntent(new Intent("com.renrotor.vpnshare.ACTION_UI_CONNECTED"));
        if (proxyServer != null && proxyServer.isAlive()) {
            DebugLogger.warn("__ProxyService startProxyServer(): ProxyServer already running, stopping it before restart...");
            proxyServer.shutdown();
            try {
                // An interrupt only cuts the 300 ms wait short; the restart continues either way.
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
            }
        }
        HostFirewall.INSTANCE.reload(this, prefs);
        ProxyAuth.instance.reload(this, prefs);
        proxyServer = new ProxyServer(this);
        proxyServer.start();
        setWakelock(true);
    }

    /**
     * Registered in onCreate for hotspot, Wi-Fi Direct and USB state broadcasts and unregistered
     * in onDestroy.
     */
    public final ProxyStatusReceiver stopReceiver = new ProxyStatusReceiver(5, this);

    /**
     * Tears down in order: the server, then the Wi-Fi Direct group, but only for tether method 2
     * with both a manager and a channel. Next come the UI notice, foreground state and the service
     * itself. Counters, the connection tracker and the stored Wi-Fi Direct credentials are cleared
     * last, before the wake lock is released.
     */
    public final void stopProxy() {
        Log.d("__ProxyService", "stopProxy: ");
        if (proxyServer != null) {
            proxyServer.shutdown();
        }
        // Nulling the reference makes the next start build a new server instead of finding the old
        // one.
        proxyServer = null;
        if (tetherMethod == 2) {
            if (wifiP2pHelper != null) {
                WifiP2pManager manager = wifiP2pHelper.manager;
                if (manager != null) {
                    WifiP2pManager.Channel channel = wifiP2pHelper.channel;
                    if (channel != null) {
                        manager.removeGroup(channel, new WifiDirectRemoveListener());
                    }
                }
            }
        }
        broadcastIntent(new Intent("com.renrotor.vpnshare.ACTION_UI_DISCONNECT"));
        stopForeground(true);
        this.stopSelf();
        bytesSent = 0;
        bytesReceived = 0;
        ConnectionTracker tracker = ConnectionTracker.INSTANCE;
        tracker.entries.clear();
        // Slots and count are reset together under tracker.lock, so code holding that lock never
        // sees a count that disagrees with the array.
        synchronized (tracker.lock) {
            Arrays.fill(tracker.slots, null);
            tracker.count = 0;
        }

        // Removes the stored Wi-Fi Direct SSID and passphrase at the end of each session.
        prefs.edit().remove("pref_wd_ssid").remove("pref_wd_passphrase").apply();
        setWakelock(false);
    }

    @Override
    public final void onDataReceived(int value) {
        // Needs notificationHelper to have been built by the start action. For example, after 1024
        // sent and 2048 received bytes the text is "Sent: " plus the formatted 1024, then " |
        // Received: " plus the formatted 2048, passed through limitLength and posted under
        // notificationId.
        bytesReceived = bytesReceived + value;
        String sent = SdkUtils.formatByteSize((double) bytesSent);
        String recv = SdkUtils.formatByteSize((double) bytesReceived);
        Log.d("__ProxyService", "onDataReceived: " + recv);
        String notificationText = "Sent: " + sent + " | Received: " + recv;
        notificationHelper.builder.contentText = NotificationBuilder.limitLength(notificationText);
        notificationHelper.notificationManager.notify(notificationId, notificationHelper.builder.build());
        broadcastDataStats(2);
    }

    @Override
    public final void onDataSent(int value) {
        // Mirror of onDataReceived for the sent total; only ACTION_DATA_SENT is broadcast, through
        // flag 1.
        bytesSent = bytesSent + value;
        String sent = SdkUtils.formatByteSize((double) bytesSent);
        String recv = SdkUtils.formatByteSize((double) bytesReceived);
        Log.d("__ProxyService", "onDataSent: " + bytesSent);
        String notificationText = "Sent: " + sent + " | Received: " + recv;
        notificationHelper.builder.contentText = NotificationBuilder.limitLength(notificationText);
        notificationHelper.notificationManager.notify(notificationId, notificationHelper.builder.build());
        broadcastDataStats(1);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs before any start command: it loads prefs, may create a wake lock, registers the
        // receiver and listener, and then broadcasts both zeroed totals through flag 3.
        prefs = App.getPrefs();
        if(prefs.getBoolean("pref_keep_cpu_on",false)){
            // Created here but not acquired; setWakelock later reuses this object because wakeLock
            // is then non-null.
            wakeLock = ((PowerManager)getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,this.getClass().getSimpleName() + "::WakeLockTag");
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        filter.addAction("android.hardware.usb.action.USB_STATE");
        // Registered with RECEIVER_EXPORTED through CompatHelper, so system broadcasts for these
        // three actions reach stopReceiver.
        CompatHelper.registerReceiver(this, stopReceiver, filter, Context.RECEIVER_EXPORTED);
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        bytesSent = 0;
        bytesReceived = 0;
        broadcastDataStats(3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("__ProxyService", "onDestroy: ");
        // Also sent here because the service can be destroyed without going through stopProxy,
        // which is also why the server and the wake lock are released here.
        broadcastIntent(new Intent("com.renrotor.vpnshare.ACTION_UI_DISCONNECT"));
        if (proxyServer != null) proxyServer.shutdown();
        setWakelock(false);
        if(stopReceiver!=null){
            unregisterReceiver(stopReceiver);
        }
        if(prefs!=null){
            prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        DebugLogger.debug("__ProxyService onStartCommand(): invoked");
        // The system can restart a sticky service with a null intent; that case stops the service
        // and asks not to be restarted again.
        if (intent == null) {
            DebugLogger.info("__ProxyService onStartCommand(): Empty intent: stopSelf()");
            stopSelf();
            return START_NOT_STICKY;
        }
        if ("com.renrotor.vpnshare.ACTION_START".equals(intent.getAction())) {
            Log.d("__ProxyService", "onStartCommand: Start proxy service");
            DebugLogger.debug("__ProxyService onStartCommand():intent => ACTION_PROXY_START, startProxy()");
            DebugLogger.debug("__ProxyService startProxy(): ");

            DebugLogger.debug("__ProxyService createNotification(): ");

            // The channel, notification and foreground state are built only on the first start
            // action; later start actions skip this block and only redo the tether step.
            if (notificationHelper == null) {
                notificationHelper = new NotificationHelper(this);

                notificationHelper.title = getResources().getString(R.string.app_name);
                notificationHelper.ticker = getResources().getString(R.string.app_name);
                notificationHelper.text = getResources().getString(R.string.proxy_status_on);
                notificationHelper.lightsEnabled = true;
                notificationHelper.color = getResources().getColor(R.color.primary_200, null);
                notificationHelper.ongoing = true;
                notificationHelper.onlyAlertOnce = true;
                notificationHelper.priority = Notification.PRIORITY_HIGH;
                // Tapping the notification opens MainActivity; its stop action targets this
                // service with ACTION_STOP, which reaches the stop branch below.
                notificationHelper.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String stopTitle = getResources().getString(R.string.stop_tether);
                Intent stopIntent = new Intent(this, ProxyService.class);
                stopIntent.setAction("com.renrotor.vpnshare.ACTION_STOP");
                PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
                notificationHelper.actionTitle = stopTitle;
                notificationHelper.actionIntent = stopPendingIntent;

                Context context = notificationHelper.context;
                notificationHelper.channel = new NotificationChannel("notification_service_channel", notificationHelper.title, NotificationManager.IMPORTANCE_DEFAULT);
                notificationHelper.channel.setDescription(notificationHelper.text);
                notificationHelper.channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationHelper.lightsEnabled) {
                    notificationHelper.channel.enableLights(true);
                }
                if (notificationHelper.color != null) {
                    notificationHelper.channel.setLightColor(notificationHelper.color);
                }
                notificationHelper.notificationManager = context.getSystemService(NotificationManager.class);
                notificationHelper.notificationManager.createNotificationChannel(notificationHelper.channel);

                NotificationBuilder builder = new NotificationBuilder(context, "notification_service_channel");
                builder.contentTitle = NotificationBuilder.limitLength(notificationHelper.title);
                builder.contentText = NotificationBuilder.limitLength(notificationHelper.text);
                builder.notification.icon = R.drawable.ic_wifi_tethering;
                builder.channelId = "notification_service_channel";
                builder.visibility = Notification.VISIBILITY_PUBLIC;
                builder.priority = notificationHelper.priority;
                notificationHelper.builder = builder;
                if (notificationHelper.ticker != null) {
                    builder.notification.tickerText = NotificationBuilder.limitLength(notificationHelper.ticker);
                }
                if (notificationHelper.color != null) {
                    notificationHelper.builder.color = notificationHelper.color;
                }
                if (notificationHelper.onlyAlertOnce != null) {
                    notificationHelper.builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, notificationHelper.onlyAlertOnce);
                }
                if (notificationHelper.ongoing != null) {
                    notificationHelper.builder.setFlag(Notification.FLAG_ONGOING_EVENT, notificationHelper.ongoing);
                }
                if (notificationHelper.actionIntent != null) {
                    notificationHelper.builder.actions.add(new NotificationAction(0, notificationHelper.actionTitle, notificationHelper.actionIntent));
                }
                if (notificationHelper.contentIntent != null) {
                    notificationHelper.builder.contentIntent = notificationHelper.contentIntent;
                }

                Notification notification = notificationHelper.builder.build();
                // Pinned to 1 to match the id passed to startForeground, so the traffic callbacks
                // update the same notification.
                notificationId = 1;

                // SDK 34 and later go through ForegroundHelper; older versions call
                // startForeground directly with id 1.
                if(Build.VERSION.SDK_INT>=34)
                    ForegroundHelper.startForeground(this,notification);
                else
                    startForeground(1, notification);
            }

            tetherMethod = prefs.getInt("pref_tether_method", 1);

            // For Wi-Fi Direct, any existing group is removed first with a GroupCreationListener
            // carrying the start callback, and the method returns right away; startProxyServer is
            // not called on this path here.
            if (tetherMethod == 2) {
                if (wifiP2pHelper == null) wifiP2pHelper = new WifiDirectHelper(this);

                WifiDirectHelper helper = wifiP2pHelper;
                WifiDirectStartCallback callback = new WifiDirectStartCallback(this);
                WifiP2pManager manager = helper.manager;
                if (manager != null) {
                    WifiP2pManager.Channel channel = helper.channel;
                    if (channel != null) {
                        manager.removeGroup(channel, new GroupCreationListener(helper, callback, 0));
                        return START_STICKY;
                    }
                }
                // Without a manager or channel, the callback's onFailure receives a message and
                // the method still returns START_STICKY.
                callback.onFailure("Wi-Fi Direct not available");
            } else startProxyServer();

            return START_STICKY;
        } else if ("com.renrotor.vpnshare.ACTION_STOP".equals(intent.getAction())) {
            DebugLogger.info("__ProxyService onStartCommand():intent => ACTION_PROXY_STOP, stopProxy()");
            stopProxy();
        }
        // Actions other than start and stop do nothing but still return START_STICKY.
        return START_STICKY;
    }
}
