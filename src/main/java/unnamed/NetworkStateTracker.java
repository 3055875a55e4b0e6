package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Tracks the network type code (0 unknown, 1 offline, 2 Wi-Fi, 3-5 2G-4G, 10 5G NSA, ...). A
 * connectivity change makes it work out the type again through onConnectivityChanged.
 */
public abstract class NetworkStateTracker {
    public final Executor callbackExecutor;
    public int networkType;

    public NetworkStateTracker(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }

    /** Works out the network type again after receiver saw a connectivity change in context. */
    public abstract void onConnectivityChanged(ConnectivityReceiver receiver, Context context);
}
