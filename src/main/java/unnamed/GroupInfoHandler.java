/*
 * Turns the reported group into the start callback. A null group fails with a message; otherwise
 * the group's network name and passphrase go to onGroupStarted.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

public final class GroupInfoHandler implements WifiP2pManager.GroupInfoListener {
    public final WifiDirectStartCallback callback;

    public GroupInfoHandler(WifiDirectStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup group) {
        if (group == null) callback.onFailure("no group info after createGroup");
        else callback.onGroupStarted(group.getNetworkName(), group.getPassphrase());
    }
}
