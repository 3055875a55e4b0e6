package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Recycles (resets) resources. A recycle asked for during another one, or forced to the next
 * frame, is posted to the main thread.
 */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        ((ValueHolder) message.obj).reset();
        return true;
    });
    private boolean isRecycling;

    public synchronized void recycle(ValueHolder resource, boolean forceNextFrame) {
        if (isRecycling || forceNextFrame) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            isRecycling = true;
            resource.reset();
            isRecycling = false;
        }
    }
}
