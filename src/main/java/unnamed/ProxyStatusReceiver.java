/*
 * Routes broadcasts by kind. Kind 3 pushes traffic totals and tether state into a HomeFragment;
 * kind 5 stops a ProxyService's proxy when the broadcast for its tether method shows the link is
 * gone. Any other kind ignores every broadcast. target must have the type that its kind casts to,
 * or the cast throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.renrotor.vpnshare.service.ProxyService;

/**
 * Kind-switch. Kind 3 (target HomeFragment): the service's totals and running state on Home.
 * Kind 5 (target ProxyService): stops the proxy when the link of the current tether method drops.
 */
public final class ProxyStatusReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ProxyStatusReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf turns a null action into "null", so the switches below never see null and
        // that value matches no case.
        String action = String.valueOf(intent.getAction());
        switch (kind) {
            case 3: {
                HomeFragment home = (HomeFragment) target;
                // The binding is null when the fragment has no view, and the update is then
                // dropped.
                if (home.binding == null) return;
                switch (action) {
                    case "com.renrotor.vpnshare.ACTION_DATA_SENT":
                        home.binding.dataSent.setText(intent.getStringExtra("data_sent"));
                        return;
                    case "com.renrotor.vpnshare.ACTION_DATA_RECEIVED":
                        home.binding.dataReceived.setText(intent.getStringExtra("data_received"));
                        return;
                    case "com.renrotor.vpnshare.ACTION_UI_CONNECTED":
                        // The connected and disconnect actions map to tether states 1 and 2.
                        home.updateTetherState(1);
                        return;
                    case "com.renrotor.vpnshare.ACTION_UI_DISCONNECT":
                        home.updateTetherState(2);
                        return;
                    default:
                        return;
                }
            }
            case 5: {
                ProxyService service = (ProxyService) target;
                // The sticky state delivered at registration, and link changes while no proxy
                // runs (such as the service's own removeGroup during a start), are not drops.
                ProxyServer server = service.proxyServer;
                // Also returns when no server exists or its thread has finished, since there is
                // then nothing to stop.
                if (isInitialStickyBroadcast() || server == null || !server.isAlive()) return;
                boolean down;
                if (action.equals("android.net.wifi.WIFI_AP_STATE_CHANGED")) {
                    // A missing extra defaults to 13, which is not a down state; only 10 and 11
                    // count, and only when tetherMethod is 1.
                    int state = intent.getIntExtra("wifi_state", 13);
                    down = service.tetherMethod == 1 && (state == 10 || state == 11);
                } else if (action.equals(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)) {
                    WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                    // Only counts as down for tetherMethod 2 when the info reports no formed
                    // group; a missing info is not a drop.
                    down = service.tetherMethod == 2 && info != null && !info.groupFormed;
                } else if (action.equals("android.hardware.usb.action.USB_STATE")) {
                    // For tetherMethod 3 the link is down when USB is disconnected, or when
                    // connected is true but rndis and ncm are both false.
                    down = service.tetherMethod == 3 && (!intent.getBooleanExtra("connected", false)
                            || !(intent.getBooleanExtra("rndis", false) || intent.getBooleanExtra("ncm", false)));
                } else {
                    // Any other action never stops the proxy.
                    down = false;
                }
                if (down) {
                    DebugLogger.info("__ProxyService stopReceiver: " + action + ": tether link down, stopProxy()");
                    service.stopProxy();
                }
                return;
            }
            default:
                return;
        }
    }
}
