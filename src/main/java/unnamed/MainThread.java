package unnamed;

import android.os.Handler;
import android.os.Looper;

// The main looper's handler, created on first use.
public final class MainThread {
    public static Handler handler;

    private MainThread() {}

    public static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
