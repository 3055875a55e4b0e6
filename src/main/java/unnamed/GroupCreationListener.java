/*
 * Runs a two-step Wi-Fi Direct group start. In kind 0, success and failure both go on to call
 * createGroup with a kind 1 listener. In kind 1, failure logs the reason and reports it to the
 * start callback. Success in kind 1 requests group info, which a GroupInfoHandler delivers to the
 * same callback.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

public final class GroupCreationListener implements WifiP2pManager.ActionListener {
	public final int kind;
	public final WifiDirectHelper manager;
	public final WifiDirectStartCallback listener;

	public GroupCreationListener(WifiDirectHelper wifiDirectManager, WifiDirectStartCallback callback, int kind) {
		this.kind = kind;
		this.manager = wifiDirectManager;
		this.listener = callback;
	}

	@Override
	public final void onFailure(int reason) {
		WifiDirectStartCallback callback = this.listener;
		switch (kind) {
			case 0:
				WifiDirectHelper wifiDirectManager = this.manager;
				// A failure in the first step is not reported; group creation is still attempted.
				wifiDirectManager.manager.createGroup(wifiDirectManager.channel,
						new GroupCreationListener(wifiDirectManager, callback, 1));
				return;
			default:
				DebugLogger.error(ExceptionMessageFormatter.concat("__WifiDirectManager create(): createGroup failed, reason=", reason));
				callback.onFailure("createGroup failed (" + reason + ")");
				return;
		}
	}

	@Override
	public final void onSuccess() {
		WifiDirectHelper wifiDirectManager = this.manager;
		WifiDirectStartCallback callback = this.listener;
		switch (kind) {
			case 0:
				wifiDirectManager.manager.createGroup(
						wifiDirectManager.channel,
						new GroupCreationListener(wifiDirectManager, callback, 1));
				return;
			default:
				wifiDirectManager.manager.requestGroupInfo(
						wifiDirectManager.channel,
						new GroupInfoHandler(callback));
				return;
		}
	}
}
