/*
 * Shares a static table of pending intents keyed by int, along with a next request code that
 * starts at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class PendingRequestReceiver extends BroadcastReceiver {

    public static final SparseArray pendingIntents;
    public static int nextRequestCode;

    static {
        pendingIntents = new SparseArray<>();
        nextRequestCode = 1;
    }
}
