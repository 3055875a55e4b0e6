package unnamed;

import android.widget.Toast;

import com.renrotor.vpnshare.R;

import java.util.function.Consumer;

/** Home's permission answers. Kind 0: Wi-Fi Direct (nearby devices or location); 1: notifications. */
public final class PermissionResultCallback implements Consumer<Boolean> {
    public final HomeFragment owner;
    public final int kind;

    public PermissionResultCallback(HomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Granted: the start that asked for it runs again. Refused: says what is missing.
    @Override
    public void accept(Boolean granted) {
        if (owner.binding == null) return;
        if (Boolean.TRUE.equals(granted)) {
            owner.startTether();
            return;
        }
        Toast.makeText(owner.requireContext(), kind == 0 ? R.string.wifi_direct_permission : R.string.notification_permission,
                Toast.LENGTH_LONG).show();
    }
}
