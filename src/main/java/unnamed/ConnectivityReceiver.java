/*
 * Routes each broadcast by kind. Kind 4 passes the context to a kind-3 DispatchRunnable, which
 * runs at once on the receiving thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A broadcast receiver chosen by kind (4: connectivity changes, reported to a NetworkStateTracker target). */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                new DispatchRunnable(this, 3, context).run();
                break;
            default:
                // Other kinds fail only when a broadcast arrives.
                throw new IllegalStateException("Unknown receiver kind " + kind);
        }
    }
}
