package unnamed;

import android.app.Application;

import com.renrotor.vpnshare.app.App;

// Kind-switch of App's start-up work, run on App.executor. Kind 2: start the remote-config fetch.
public final class StartupTask implements Runnable {
    public final int kind;
    public final Application app;

    public StartupTask(int kind, Application app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                DebugLogger.log("__App startup: remote config fetch, saved config fetched before: "
                        + BitmapPool.getInstance(app).preferences.contains(RemoteConfigProvider.KEY));
                // DispatchRunnable cases 7/8 save it where RemoteConfigProvider reads it (next start).
                new FirebaseClient(app, App.getPrefs()).fetchConfig();
                break;
            default:
                throw new IllegalStateException("Unknown startup task kind " + kind);
        }
    }
}
