/*
 * When a broadcast arrives, initializes every registered app instance while holding the shared
 * lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {

    public static final AtomicReference registeredReceiver = new AtomicReference<>();

    public final Context context;

    public UserUnlockReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding the lock keeps the instance map stable while it is iterated.
        synchronized (AppInstance.LOCK) {
            for (AppInstance app : AppInstance.INSTANCES.values()) {
                app.initializeAll();
            }
        }
        // Unregisters through the context given to the constructor rather than the one passed with
        // the broadcast.
        this.context.unregisterReceiver(this);
    }
}
