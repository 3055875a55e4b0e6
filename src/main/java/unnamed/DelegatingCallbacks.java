/*
 * Implements many unrelated callback interfaces by casting one shared delegate object to the type
 * each method needs, so an instance only serves the callbacks whose cast matches what its
 * constructor stored. The no-argument constructor stores a latch with a count of one that the
 * success, failure and cancel callbacks release. The Context constructor stores the messaging
 * preferences and clears them after an app restore. The other constructors take the delegate
 * directly or leave it null. Calling a method whose expected type does not match the delegate
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.common.util.concurrent.ListenableFuture;
import com.renrotor.vpnshare.ui.home.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DelegatingCallbacks implements LoaderFactory, OffsetListener, MenuCallback, ProgressListener,
        SuccessListener, FailureListener, CancelListener, ValueProvider, EventListener, RemoteInvocation,
        FutureSupplier, LicenseListener {

    /**
     * Set once by the constructor; every method except onMenuItemSelected casts it to its own
     * expected type.
     */
    public Object delegate;

    public DelegatingCallbacks(Object o) {
        delegate = o;
    }

    /**
     * Leaves the delegate null, so only a method that never touches it, such as
     * onMenuItemSelected, can be called without failing.
     */
    public DelegatingCallbacks(int level) {}

    /**
     * The first onSuccess, onFailure or onCanceled brings the count to zero; later calls leave it
     * at zero.
     */
    public DelegatingCallbacks() {
        this.delegate = new CountDownLatch(1);
    }

    public DelegatingCallbacks(Context context) {

        // The preferences become the delegate before the restore check runs, so the delegate is
        // set even when the check throws or returns early.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        delegate = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory, so after a restore it is missing while the
        // restored preferences are present.
        if (!file.exists()) {
            try {
                // Only a freshly created marker triggers the check; an existing file, or
                // createNewFile returning false, leaves the preferences untouched.
                if (file.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = sharedPreferences.getAll().isEmpty();
                    }
                    // A new marker file together with non-empty preferences is taken as a restore,
                    // so all stored state is wiped.
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the clear is stored before the
                            // constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                        return;
                    }
                }
            } catch (IOException e) {
                // An I/O failure only logs and leaves the preferences as
                // they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }

    }

    /**
     * Works only when the delegate is a BaseFuture, which is returned as the future.
     */
    @Override
    public ListenableFuture call() {
        return (BaseFuture) delegate;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Events with a null or empty app id are not recorded: they are logged as an error on the
     * hub's log when a hub exists, and dropped silently when it does not.
     */
    @Override
    public void onEvent(String appId, String name, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        EventRecorder recorder = (EventRecorder) this.delegate;
        if (isEmpty) {
            MeasurementHub hub = recorder.hub;
            if (hub != null) {
                MeasurementLog log = hub.log;
                MeasurementHub.checkInitialized(log);
                log.error.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        // Recording is posted to the recorder's scheduler as a task instead of being run on the
        // calling thread.
        recorder.getScheduler().post(new EventRecordTask(recorder, appId, name, bundle));
    }

    /**
     * Never handles a selection and reports every item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuContainer menu, MenuItem item) {
        return false;
    }

    /**
     * Records the value against the adapter's target as the third argument of record, with zero as
     * the second, then forwards it to the wrapped listener.
     */
    @Override
    public void onEndChanged(int value) {
        OffsetRegistry registry = OffsetRegistry.INSTANCE;
        OffsetListenerAdapter adapter = (OffsetListenerAdapter) delegate;
        registry.record(adapter.target, 0, value);
        adapter.listener.onEndChanged(value);
    }

    /**
     * The reverse of onEndChanged: the value goes in record's second argument and zero in its
     * third.
     */
    @Override
    public void onStartChanged(int value) {
        OffsetRegistry registry = OffsetRegistry.INSTANCE;
        OffsetListenerAdapter adapter = (OffsetListenerAdapter) delegate;
        registry.record(adapter.target, value, 0);
        adapter.listener.onStartChanged(value);
    }

    /**
     * Only a MainActivity delegate has its license menu refreshed; any other Activity is left
     * alone, and a delegate that is not an Activity throws on the cast.
     */
    public void reportErrorAndRefreshActivity() {
        Activity activity = (Activity) this.delegate;
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateLicenseMenu();
        }
    }

    /**
     * Chooses a log channel from the level and the two flags, then passes the message with up to
     * three arguments to it.
     */
    public void logMessage(int level, String message, List args, boolean monitored, boolean standard) {
        HubComponent component = (AnalyticsComponent) this.delegate;
        LogChannel channel;
        // Levels are one-based: 1 is verbose, 2 error, 3 info, 4 debug, 5 warning, and any other
        // value, including 0, falls to info. For error and warning, monitored wins: monitored true
        // picks the monitored channel, otherwise standard false picks the unmonitored one, and
        // only standard true uses the plain channel, so level 5 with both flags false logs to
        // warningUnmonitored.
        switch (level - 1) {
            case 0: {
                MeasurementLog log = ((MeasurementHub) component.owner).log;
                MeasurementHub.checkInitialized(log);
                channel = log.verbose;
                break;
            }
            case 1:
                if (monitored) {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.errorMonitored;
                    break;
                } else if (!standard) {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.errorUnmonitored;
                    break;
                } else {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.error;
                    break;
                }
            case 2:
            default: {
                MeasurementLog log = ((MeasurementHub) component.owner).log;
                MeasurementHub.checkInitialized(log);
                channel = log.info;
                break;
            }
            case 3: {
                MeasurementLog log = ((MeasurementHub) component.owner).log;
                MeasurementHub.checkInitialized(log);
                channel = log.debug;
                break;
            }
            case 4:
                if (monitored) {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.warningMonitored;
                    break;
                } else if (!standard) {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.warningUnmonitored;
                    break;
                } else {
                    MeasurementLog log = ((MeasurementHub) component.owner).log;
                    MeasurementHub.checkInitialized(log);
                    channel = log.warning;
                    break;
                }
        }
        // One or two arguments go before the message and three go after it; zero or more than
        // three log only the message and drop the arguments.
        int size = args.size();
        if (size == 1) {
            channel.log(args.get(0), message);
        } else if (size == 2) {
            channel.log(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.log(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * The delegate must be a MeasurementHub whose log passes the initialization check before its
     * tag is read.
     */
    public boolean isLoggable() {
        MeasurementHub hub = (MeasurementHub) this.delegate;
        MeasurementLog log = hub.log;
        MeasurementHub.checkInitialized(log);
        // Checked against the measurement log's own tag.
        return Log.isLoggable(log.getTag(), Log.DEBUG);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Builds a loader for resource URIs from the delegate Resources and the factory's
     * Uri-to-InputStream loader.
     */
    @Override
    public DataLoader build(MultiLoaderFactory factory) {
        return new ResourceUriLoader((Resources) delegate, factory.createLoader(Uri.class, InputStream.class));
    }

    /**
     * While the overflow menu is showing, the providers are not asked to prepare; otherwise,
     * including when there is no presenter, each registered menu provider's host prepares its
     * menu.
     */
    @Override
    public void onMenuModeChange(MenuContainer menu) {
        Toolbar toolbar = (Toolbar) this.delegate;
        OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter != null) {
            if (presenter.isOverflowShowing()) {
                return;
            }
        }
        for (MenuProviderEntry entry : toolbar.mMenuHostHelper.mMenuProviders) {
            entry.host.onPrepareMenu();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Sends the delegate's payload to the remote logging service in one binder transaction with
     * code 31, together with a callback built around the given CompletionSource.
     */
    @Override
    public void accept(Object client, Object source) {
        CompletionSource taskSource = (CompletionSource) source;
        RemoteClient remoteClient = (LoggingClient) client;
        int apiLevel = LoggingApi.apiLevel;
        TaskResultCallback callback = new TaskResultCallback(taskSource);
        BinderProxy service = (LoggingService) remoteClient.getService();
        // The payload is read from the delegate at call time, not when this object was built.
        byte[] payload = ((PayloadSource) this.delegate).toByteArray();
        Parcel data = service.obtainData();
        // The callback binder is written before the payload bytes, so the receiving side reads
        // them in that order.
        ParcelHelper.writeBinder(data, callback);
        data.writeByteArray(payload);
        service.transact(data, 31);
    }

    /**
     * Builds and returns a new UpdateListenerRegistry; the delegate must be a ModuleProvider whose
     * source is a ContextModule.
     */
    @Override
    public Object provide() {
        ModuleProvider provider = (ModuleProvider) this.delegate;
        Context context = ((ContextModule) provider.source).context;
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                .concat("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        UpdateListenerRegistry registry = new UpdateListenerRegistry();
        new HashSet<>();
        context.getApplicationContext();
        return registry;
    }

    /**
     * Forwards completion unchanged to the delegate ProgressTarget.
     */
    @Override
    public void onFinished() {
        ((ProgressTarget) delegate).onFinished();
    }

    /**
     * Forwards each progress value unchanged to the delegate ProgressTarget.
     */
    @Override
    public void onProgress(int i) {
        ((ProgressTarget) delegate).onProgress(i);
    }
}
