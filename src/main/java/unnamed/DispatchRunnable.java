/*
 * Runs one of many small deferred jobs, chosen by an integer task type fixed at construction, so
 * one Runnable class can be posted to handlers, executors or threads. Each branch casts target and
 * payload to the types it needs. Some branches chain: the remote-config parse (7) hands a type 8
 * job to the main thread to persist and announce the model, and the wake-lock check (21) starts a
 * thread running a type 22 job, which lands in the default branch. Other branches cover playback
 * metrics, network-type detection, surface swapping, SQLite preference writes and listener
 * fan-out.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.media3.ui.PlayerView;

import com.renrotor.license.model.LicenseFormModel;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.model.AppInfoModel;
import com.renrotor.vpnshare.model.RemoteConfigModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * Target and payload are cast separately in each branch, so a mismatched pair fails with
 * ClassCastException only when run, never when constructed.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Selects the switch branch in run; 0 to 21 have explicit cases and every other value,
     * including 22, runs the default wake-lock release.
     */
    public final int taskType;

    /**
     * Argument order differs from field order: the task type sits between target and payload.
     */
    public DispatchRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                PlaybackMetricsSession session = (PlaybackMetricsSession) this.target;
                PlaybackStateEvent event = (PlaybackStateEvent) this.payload;
                // Forwards the state event to the platform playback session held by the metrics
                // session.
                PlatformCalls.reportPlaybackState(session.playbackSession, event);
                break;
            case 1:
                ((EventConsumer) this.target).accept((EventPayload) this.payload);
                break;
            case 2:
                NetworkStateTracker listener = (NetworkStateTracker) this.target;
                Context context = (Context) this.payload;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is built with 4 and the tracker as its target, and is registered
                // for connectivity-change broadcasts on the payload context.
                context.registerReceiver(new ConnectivityReceiver(4, listener), filter);
                break;
            case 3:
                ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
                Context deliveryTarget = (Context) this.payload;
                // The tracker is read back from the receiver's target field, so the receiver must
                // have been built around a NetworkStateTracker.
                NetworkStateTracker networkListener = (NetworkStateTracker) receiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) deliveryTarget.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 0 remains when the active connection cannot be inspected
                int networkType = 0;
                // Without a connectivity service the reported type stays 0.
                if (connectivityManager != null) {
                    inspect:
                    {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            // A SecurityException, for example from a missing network-state
                            // permission, leaves the labelled block and keeps the 0 result.
                            break inspect;
                        }
                        // No active network, or one that exists but is not connected, reports 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // For types 0, 4 and 5 the subtype decides: subtype 2 gives 3, subtype
                            // 8 gives 4, subtype 13 gives 5 and subtype 18 gives 2.
                            if (type == 0 || type == 4 || type == 5) {
                                // Mobile connections are classified by their radio subtype
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 yields 9 only on API 29 and later, otherwise
                                        // 0.
                                        networkType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 9 : 0;
                                        break;
                                    default:
                                        // Any unlisted subtype, such as 16 or 19, gives 6.
                                        networkType = 6;
                                        break;
                                }
                            } else if (type != 1) {
                                // For other types, 6 maps to 5, 9 maps to 7 and anything else to
                                // 8; type 1 itself gives 2.
                                networkType = type != 6 ? type != 9 ? 8 : 7 : 5;
                            } else {
                                networkType = 2;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and later a result of 5 is not reported directly but goes through a
                // telephony display-info callback; every other result is reported as is.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || networkType != 5) {
                    networkListener.updateNetworkType(networkType);
                } else {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) deliveryTarget.getSystemService(Context.TELEPHONY_SERVICE);
                        // Throws NullPointerException when no telephony service is returned, which
                        // the catch below turns into reporting 5.
                        telephonyManager.getClass();
                        DisplayInfoCallback callback = new DisplayInfoCallback(networkListener);
                        // The callback is registered on the tracker's executor and unregistered
                        // right after; a RuntimeException from either call falls back to reporting
                        // plain 5.
                        PlatformCalls.registerTelephonyCallback(telephonyManager, networkListener.callbackExecutor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        networkListener.updateNetworkType(5);
                    }
                }
                break;
            case 4:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.payload);
                break;
            case 5:
                FrameListenerRegistry provider = (FrameListenerRegistry) this.target;
                FrameEvent frameReadyEvent = (FrameEvent) this.payload;
                // The registry lock is held for the whole loop, so writers that take the same lock
                // wait until every listener has run; the size is read once, and each listener gets
                // the event with false as its second argument.
                synchronized (provider.listenerLock) {
                    ArrayList frameListeners = provider.listeners;
                    int size = frameListeners.size();
                    for (int index = 0; index < size; index++) {
                        ((FrameListener) frameListeners.get(index)).onFrame(frameReadyEvent, false);
                    }
                }
                break;
            case 6:
                ((TaskReceiver) this.target).deliver((TaskMessage) this.payload);
                break;
            case 7:
                FirebaseClient clientInstance = (FirebaseClient) this.target;
                RemoteConfigSource configData = (RemoteConfigSource) this.payload;
                DebugLogger.debug("__FirebaseClient parseRemoteConfigToModel(): parse config to Model");
                // Scalar settings are read straight from the config source by key; how a missing
                // key is answered is left to RemoteConfigSource.
                String remoteConfig_appName = configData.getString("app_name");
                String remoteConfig_packageName = configData.getString("package_name");
                String licenseApiKey = configData.getString("license_api_key");
                Boolean isAppActive = configData.getBoolean("is_app_active");
                Boolean isAdsEnabled = configData.getBoolean("is_ads_enabled");
                Boolean isLicenseEnabled = configData.getBoolean("is_license_enabled");
                Boolean forceUpdate = configData.getBoolean("force_update");
                Boolean showUpdateDialog = configData.getBoolean("show_update_dialog");
                // The update interval is resolved by hand: the activated snapshot first, then the
                // defaults snapshot, then 0.
                ParameterResolver parameterHandler = configData.parameterHandler;
                ConfigCache activatedCache = parameterHandler.activatedCache;
                ConfigSnapshot activatedSnapshot = activatedCache.getCached();
                Long longValue = null;
                if (activatedSnapshot != null) {
                    try {
                        // A missing key or non-numeric value throws JSONException, which leaves
                        // longValue null and moves on to the defaults.
                        longValue = activatedSnapshot.values.getLong("check_update_interval_ms");
                    } catch (JSONException unused) {
                    }
                }
                if (longValue != null) {
                    // Only a hit in the activated snapshot notifies the resolver, passing that
                    // snapshot again.
                    parameterHandler.notifyActivated("check_update_interval_ms", activatedCache.getCached());
                } else {
                    // Fall back to the bundled defaults when no activated value exists
                    ConfigSnapshot defaultsSnapshot = parameterHandler.defaultsCache.getCached();
                    if (defaultsSnapshot != null) {
                        try {
                            longValue = defaultsSnapshot.values.getLong("check_update_interval_ms");
                        } catch (JSONException unused2) {
                            longValue = null;
                        }
                    }
                    if (longValue == null) {
                        // When neither snapshot has the key, the miss is logged as a Long lookup
                        // and 0 is used.
                        ParameterResolver.logMissingValue("check_update_interval_ms", "Long");
                        longValue = 0L;
                    }
                }
                long jLongValue = longValue.longValue();
                String remoteConfig_app_links = configData.getString("app_links");
                String remoteConfig_license_form_config = configData.getString("license_form_config");
                com.google.gson.Gson gson = new com.google.gson.Gson();
                AppInfoModel appInfoModel = new AppInfoModel();
                Application application = clientInstance.application;
                // Resource strings seed the link model, but they survive only when the Gson parse
                // below throws; a successful parse replaces the whole object.
                appInfoModel.setWebsiteLink(application.getResources().getString(R.string.link_website));
                appInfoModel.setContactEmail(application.getResources().getString(R.string.email_contact));
                appInfoModel.setReportEmail(application.getResources().getString(R.string.email_report));
                appInfoModel.setDeveloperName(application.getResources().getString(R.string.developer_name));
                appInfoModel.setMoreAppsLink(application.getResources().getString(R.string.link_more_apps));
                appInfoModel.setPrivacyLink(application.getResources().getString(R.string.link_privacy));
                appInfoModel.setTermsLink(application.getResources().getString(R.string.link_terms));
                try {
                    appInfoModel = (AppInfoModel) gson.fromJson(remoteConfig_app_links, AppInfoModel.class);
                } catch (Exception e2) {
                    DebugLogger.error("__FirebaseClient parseRemoteConfigToModel(): " + e2, clientInstance.logContext());
                    e2.printStackTrace();
                }
                LicenseFormModel licenseFormModel = new LicenseFormModel();
                try {
                    // Likewise, the empty LicenseFormModel is kept only if parsing throws, after
                    // logging the error.
                    licenseFormModel = (LicenseFormModel) gson.fromJson(remoteConfig_license_form_config, LicenseFormModel.class);
                } catch (Exception e3) {
                    DebugLogger.error(ExceptionMessageFormatter.formatException(e3, new StringBuilder("__FirebaseClient parseRemoteConfigToModel(): ")));
                    e3.printStackTrace();
                }
                // The long interval is cast to int, so only its low 32 bits survive: 3600000 stays
                // 3600000, while a value above 2147483647 wraps.
                RemoteConfigModel remoteConfigModel = new RemoteConfigModel(remoteConfig_appName, remoteConfig_packageName, licenseApiKey, isAppActive, isAdsEnabled, isLicenseEnabled, forceUpdate, showUpdateDialog, Integer.valueOf((int) jLongValue), appInfoModel, licenseFormModel);
                DebugLogger.debug("__FirebaseClient parseRemoteConfigToModel(): RemoteConfigModel{} => " + remoteConfigModel);
                // Persisting and announcing happen in a type 8 job handed to App.runOnMainThread
                // rather than on this thread.
                App.runOnMainThread(new DispatchRunnable(clientInstance, 8, remoteConfigModel));
                break;
            case 8:
                FirebaseClient clientInstance2 = (FirebaseClient) this.target;
                RemoteConfigModel remoteConfigModel1 = (RemoteConfigModel) this.payload;
                BitmapPool bitmapPool = BitmapPool.getInstance(clientInstance2.application);
                bitmapPool.getClass();
                DebugLogger.debug("__SimpleDB__Original saveObject(): DB_KEY_RemoteConfigModel");
                // The model is stored only when the pool has a preferences object; the Gson JSON
                // is written by a DeferredTask, built with 10, posted to the main looper under key
                // pref_obj__DB_KEY_RemoteConfigModel.
                if (bitmapPool.preferences != null) {
                    DebugLogger.debug("__SimpleDB__Original saveObject(): original=" + remoteConfigModel1.toString());
                    String serialized = new com.google.gson.Gson().toJson(remoteConfigModel1);
                    DebugLogger.debug("__SimpleDB__Original saveObject(): serialized = " + serialized);
                    Runnable[] runnables = {new DeferredTask(bitmapPool, "pref_obj__DB_KEY_RemoteConfigModel", serialized, 10)};
                    new Handler(Looper.getMainLooper()).post(runnables[0]);
                }
                // The fetched flag is set and the listener, if any, is told true even when the
                // model was not stored above.
                clientInstance2.preferences.edit().putBoolean("pref_is_config_fetched", true).apply();
                DebugLogger.info("__FirebaseClient parseAndSaveConfig(): config fetched and saved");
                ConfigFetchListener configListener = clientInstance2.listener;
                if (configListener != null) {
                    configListener.onConfigFetched(true);
                    break;
                }
                break;
            case 9:
                ReportSender reportSender = (ReportSender) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                try {
                    EventTransport transport = reportSender.transport;
                    // The transport context is copied with HIGHEST priority and uploaded; any
                    // Exception is swallowed so the latch below is still counted down and a
                    // waiting thread is released.
                    DeliveryContext deliveryContext = ((DeliveryContext) transport.context).withPriority(DeliveryPriority.HIGHEST);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception unused3) {
                }
                latch.countDown();
                break;
            case 10:
                ((TypefaceTarget) this.target).applyTypeface((Typeface) this.payload);
                break;
            case 11:
                SurfaceTextureHolder surfaceProxy = (SurfaceTextureHolder) this.target;
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.payload;
                SurfaceTexture surfaceTexture = surfaceProxy.surfaceTexture;
                Surface surface = surfaceProxy.surface;
                // A new Surface wraps the incoming texture and replaces both holder fields before
                // any listener is told.
                Surface newSurface = new Surface(newSurfaceTexture);
                surfaceProxy.surfaceTexture = newSurfaceTexture;
                surfaceProxy.surface = newSurface;
                // Every listener's player is switched to the new surface first; the old texture
                // and surface are released only afterwards, so no player is left pointing at a
                // released surface.
                for (PlayerComponentListener componentListener : surfaceProxy.listeners) {
                    componentListener.player.setOutputSurface(newSurface);
                }
                // Either old object may be null, in which case it is skipped.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    break;
                }
                break;
            case 12:
                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                String key = (String) this.payload;
                try {
                    SQLiteDatabase writableDatabase = preferenceStore.getWritableDatabase();
                    try {
                        // Deletes the row for this key with a bound argument; only the table name
                        // is concatenated from PreferenceStore.tableName.
                        writableDatabase.execSQL("DELETE FROM " + PreferenceStore.tableName + " WHERE data_key = ?", new Object[]{key});
                    } catch (Throwable th) {
                        // On failure the database is closed, a close error is attached as
                        // suppressed, and the original is rethrown to the outer catch, which only
                        // prints it.
                        if (writableDatabase != null) {
                            try {
                                writableDatabase.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    // The success path closes the database here.
                    writableDatabase.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            case 13:
                PreferenceStore batchStore = (PreferenceStore) this.target;
                // The payload holds the pending map; all entries are written through one opened
                // database, after which the map is emptied and detached.
                AtomicReference atomicReference = (AtomicReference) this.payload;
                try {
                    SQLiteDatabase batchDatabase = batchStore.getWritableDatabase();
                    try {
                        for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) atomicReference.get()).entrySet()) {
                            try {
                                // Values are stored as their String.valueOf text, encrypted first
                                // when PreferenceStore.encryptionEnabled is set.
                                String storedValue = String.valueOf(entry.getValue());
                                if (PreferenceStore.encryptionEnabled) {
                                    storedValue = CommonUtils.encryptString(storedValue);
                                }
                                // A null encryption result skips only this entry, with a logged
                                // error.
                                if (storedValue == null) {
                                    DebugLogger.error("__SqlPreferences insertMap(): skip \"" + ((String) entry.getKey()) + "\", encryption returned null");
                                } else {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("data_key", (String) entry.getKey());
                                    // data_type keeps the value's simple class name: without
                                    // encryption an Integer 5 is stored as "5" with type
                                    // "Integer".
                                    contentValues.put("data_type", entry.getValue().getClass().getSimpleName());
                                    contentValues.put("data_value", storedValue);
                                    // CONFLICT_REPLACE overwrites any existing row with the same
                                    // key.
                                    batchDatabase.insertWithOnConflict(PreferenceStore.tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                                    contentValues.clear();
                                }
                            } catch (Exception e5) {
                                // A failure on one entry is logged and the loop continues with the
                                // rest.
                                DebugLogger.error("__SqlPreferences insertMap(): error inserting \"" + ((String) entry.getKey()) + "\": " + e5.getMessage());
                            }
                        }
                    } catch (Throwable th3) {
                        if (batchDatabase != null) {
                            try {
                                batchDatabase.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    if (batchDatabase != null) {
                        batchDatabase.close();
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                ((ConcurrentHashMap) atomicReference.get()).clear();
                // Reached after both success and a printed failure: the map was emptied just above
                // and the reference is now detached, so values that failed to write are not kept
                // for a retry.
                atomicReference.set(null);
                break;
            case 14:
                ((RequestForwarder) this.target).component.dispatch((PlaybackRequest) this.payload, 3);
                break;
            case 15:
                Runnable wrappedTask = (Runnable) this.target;
                TaskCompletion completion = (TaskCompletion) this.payload;
                // The finally block signals completion even when the task throws; the exception
                // still propagates out of run.
                try {
                    wrappedTask.run();
                } finally {
                    completion.complete();
                }
                break;
            case 16:
                KeyedCallback keyedCallback = (KeyedCallback) this.target;
                List list = (List) this.payload;
                ((ResultsListener) keyedCallback.receiver).onResults((String) keyedCallback.key, list);
                break;
            case 17:
                // Here target is the ad placement name and payload the host, which must also be a
                // BaseActivity for the cast below.
                String placement = (String) this.target;
                AdHost adHost = (AdHost) this.payload;
                try {
                    DebugLogger.debug("__Utils showAd(): for ".concat(placement));
                    AppHelpers.showInterstitialAd((BaseActivity) adHost, new AdCallback(placement, 3));
                    // Success leaves the switch; a failure from the cast or the ad call is only
                    // logged.
                    break;
                } catch (Exception e7) {
                    DebugLogger.error(ExceptionMessageFormatter.formatException(e7, new StringBuilder("__Utils showAd(): Failed to show ad: ")));
                }
                break;
            case 18:
                VideoDimensions videoSize = (VideoDimensions) this.payload;
                PlayerComponentListener sizeListener = ((ListenerWrapper) this.target).listener;
                PlayerCore player = sizeListener.player;
                // The new size is stored on the player before listeners receive event 25 carrying
                // it.
                player.videoSize = videoSize;
                player.listenerSet.sendEvent(25, new VideoSizeEvent(videoSize));
                break;
            case 19:
                DecoderStats decoderStats = (DecoderStats) this.payload;
                // Synchronizing on the counters publishes their latest values
                synchronized (decoderStats) {
                }
                PlayerComponentListener statsListener = ((ListenerWrapper) this.target).listener;
                PlaybackAnalytics analytics = statsListener.player.analyticsCollector;
                // The event time is built from the period tracker's reading period and sent with
                // the stats as event 1020.
                AnalyticsTimestamp eventTime = analytics.createEventTime((MediaPeriodKey) analytics.periodTracker.readingPeriod);
                analytics.sendEvent(eventTime, 1020, new EventInvoker(eventTime, decoderStats, 11));
                break;
            case 20:
                DecoderState decoderState = (DecoderState) this.payload;
                PlayerComponentListener stateListener = ((ListenerWrapper) this.target).listener;
                StateUtils.update(stateListener.player.decoderState, decoderState);
                break;
            case 21:
                WakeLockController controller = (WakeLockController) this.target;
                AtomicBoolean releaseRequested = (AtomicBoolean) this.payload;
                PlaybackComponent wakeLockOwner = controller.component;
                // Only while release is requested, a new named thread runs a type 22 job, which
                // falls into the default branch, so the wake-lock release happens off the calling
                // thread.
                if (releaseRequested.get()) {
                    new Thread(new DispatchRunnable(wakeLockOwner, 22, releaseRequested), "ExoPlayer:WakeLockManager").start();
                }
                break;
            default:
                PlaybackComponent releaseTarget = (PlaybackComponent) this.target;
                AtomicBoolean releaseStillRequested = (AtomicBoolean) this.payload;
                // Synchronizes on the component and re-reads the flag, since it may have been
                // cleared between scheduling and this thread running; the wake lock is released
                // only if one exists.
                synchronized (releaseTarget) {
                    if (releaseStillRequested.get()) {
                        PowerManager.WakeLock wakeLock = releaseTarget.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                break;
        }
    }
}
