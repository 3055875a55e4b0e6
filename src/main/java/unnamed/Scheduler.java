package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Threads of the ads SDK: the main thread for views, one background pool for cache work.
public final class Scheduler {
    public static final Executor background = Executors.newCachedThreadPool(ThreadFactories.named("ads-background-%d"));
    private static Handler mainHandler;

    private Scheduler() {}

    private static synchronized Handler main() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    // Runs on the main thread: at once when called there, else posted.
    public static void schedule(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main().post(runnable);
        }
    }

    // Always queued on the main thread, after what is already there.
    public static void post(Runnable runnable) {
        main().post(runnable);
    }
}
