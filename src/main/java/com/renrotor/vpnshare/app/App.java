/*
 * Boots each app process: it records the singleton and preferences, attaches two log adapters to
 * the DebugLogger hub and loads the remote config that gates the rest of startup. A process whose
 * name ends in ":ProxyService" sets up only licensing. Any other process also applies the saved
 * night mode, starts the ads SDK when the config enables it, sets up licensing and queues a
 * startup task on the shared executor. The static helpers read instance, so they rely on onCreate
 * having run first.
 */
package com.renrotor.vpnshare.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elamods;
import com.renrotor.license.model.LicenseParams;
import com.renrotor.vpnshare.model.RemoteConfigModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdsBootstrap;
import unnamed.AdsCallback;
import unnamed.AdsSdkUtil;
import unnamed.ConfiguredLogger;
import unnamed.DebugLogger;
import unnamed.LicenseStateListener;
import unnamed.LicenseManager;
import unnamed.LicenseSession;
import unnamed.LicenseStore;
import unnamed.LogConfig;
import unnamed.LogHub;
import unnamed.LogOutput;
import unnamed.LogcatLogger;
import unnamed.NightModeUtil;
import unnamed.PrefsFactory;
import unnamed.RemoteConfigProvider;
import unnamed.ServiceLocator;
import unnamed.StartupTask;

public class App extends elamods {
    public static Handler mainHandler;
    public static SharedPreferences prefs;
    public static App instance;
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public App() {
        super(0);
    }

    /**
     * Creates the preferences on first use and caches them in the static field; the fallback
     * dereferences instance, so this must run after onCreate assigns it.
     */
    public static SharedPreferences getPrefs() {

        if (prefs == null) {
            try {
                prefs = PrefsFactory.createPrefs(instance, "prefs_vpnshare");
            } catch (Exception ignored) {
                // Any exception from the factory falls back to plain private SharedPreferences
                // under the same file name.
                prefs = instance.getSharedPreferences("prefs_vpnshare", MODE_PRIVATE);
            }
        }
        return prefs;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before getPrefs and initLicense run, since both read the static instance.
        instance = this;
        prefs = App.getPrefs();

        // Log output: no thread info, no method stack, fixed tag
        LogConfig builder = new LogConfig();
        builder.showThreadInfo = false;
        builder.methodCount = 0;
        builder.methodOffset = 7;
        builder.tag = "__App";
        if (builder.output == null) {
            builder.output = new LogOutput(15);
        }
        LogConfig logConfig = new LogConfig(builder);
        ConfiguredLogger configuredLogger = new ConfiguredLogger(logConfig);
        LogHub logHub = DebugLogger.hub;
        logHub.adapters.add(configuredLogger);
        LogcatLogger logcatLogger = new LogcatLogger();
        logHub.adapters.add(logcatLogger);

        RemoteConfigModel remoteConfigModel = RemoteConfigProvider.getInstance(this).getConfig();

        // Application.getProcessName needs API 28; a null name falls through to the full startup
        // path below.
        String processName = Application.getProcessName();
        if (processName != null && processName.endsWith(":ProxyService")) {
            DebugLogger.log("__App onCreate(): proxy process, license SDK only");
            initLicense(remoteConfigModel);
            return;
        }

        boolean isNightModeActive = prefs.getBoolean("pref_night_mode", false);
        DebugLogger.log("__App initDefaults(): Set Night: " + isNightModeActive);
        // 2 = night, 1 = day
        if (isNightModeActive) {
            NightModeUtil.setNightMode(2);
        } else {
            NightModeUtil.setNightMode(1);
        }

        // Boolean.TRUE.equals treats a null flag as false, so ads start only on an explicit true.
        if (Boolean.TRUE.equals(remoteConfigModel.getAdsEnabled())) {
            App app = App.instance;
            AdsCallback adsCallback = new AdsCallback(14);
            // Holding the AdsSdkUtil class lock keeps the callback assignment, preparation and SDK
            // start together against other code that locks that class.
            synchronized (AdsSdkUtil.class) {
                AdsSdkUtil.callback = adsCallback;
                AdsBootstrap.prepare(app);
                AdsSdkUtil.initializeSdk(app);
            }
        }

        initLicense(remoteConfigModel);
        executor.execute(new StartupTask(2, this));
    }

    /**
     * Sets up the license manager once per process: the work runs under the manager's lock and
     * stops at the initialized flag, so repeat calls only log. A null or false license flag makes
     * it do nothing.
     */
    public static void initLicense(RemoteConfigModel rc) {
        if (Boolean.TRUE.equals(rc.getLicenseSystemEnabled())) {
            Context context = App.instance;
            String licenseApiKey = rc.getLicenseApiKey();
            LicenseParams params = new LicenseParams();
            LicenseManager manager = LicenseManager.getInstance();
            synchronized (manager) {
                if (!manager.initialized) {
                    manager.context = context.getApplicationContext();
                    manager.apiKey = licenseApiKey;
                    manager.params = params;
                    manager.serviceLocator = ServiceLocator.getInstance(context);
                    LicenseStore store = manager.store = LicenseStore.getInstance(context);
                    manager.session = new LicenseSession(manager.context, licenseApiKey, store, manager.serviceLocator, manager.params);
                    // Set only after every manager field is filled, so the next caller under this
                    // lock skips to the log below.
                    manager.initialized = true;
                    ServiceLocator.getInstance(manager.context).addListener(new LicenseStateListener(manager));
                    DebugLogger.log("__LicenseManager init(): initialized, check if an activated-license sync needed");
                    manager.session.syncIfNeeded();
                    return;
                }
                Log.d("__LicenseManager", "init: Already initialized");
            }
        }
    }

    /**
     * Posts each runnable in argument order to a main-looper handler made on first use; nothing
     * runs inline, even from the main thread, and an empty call posts nothing.
     */
    public static void runOnMainThread(Runnable... runnableList) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        for (Runnable r : runnableList) {
            mainHandler.post(r);
        }
    }
}
