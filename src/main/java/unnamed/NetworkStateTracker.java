package unnamed;

import java.util.concurrent.Executor;

/**
 * Tracks the network type code (0 unknown, 1 offline, 2 Wi-Fi, 3-5 2G-4G, 10 5G NSA, ...). A
 * connectivity change makes it work out the type again (DispatchRunnable 3, from ConnectivityReceiver).
 */
public class NetworkStateTracker {
    public final Executor callbackExecutor;
    public int networkType;

    public NetworkStateTracker(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
