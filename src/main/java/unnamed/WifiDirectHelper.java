package unnamed;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;

/** The Wi-Fi P2P manager and its channel; either is null where Wi-Fi Direct is missing. */
public final class WifiDirectHelper {
    public final WifiP2pManager manager;
    public final WifiP2pManager.Channel channel;

    public WifiDirectHelper(Context context) {
        manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        channel = manager == null ? null : manager.initialize(context, context.getMainLooper(), null);
    }
}
