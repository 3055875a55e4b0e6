/*
 * Logs the outcome of removing a Wi-Fi Direct group: a failure as a warning with the framework's
 * reason code, a success as a plain log line.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

public final class WifiDirectRemoveListener implements WifiP2pManager.ActionListener {
    @Override
    public final void onFailure(int reason) {
        DebugLogger.warn(ExceptionMessageFormatter.concat("__WifiDirectManager remove(): reason=", reason));
    }

    @Override
    public final void onSuccess() {
        DebugLogger.log("__WifiDirectManager remove(): group removed");
    }
}
