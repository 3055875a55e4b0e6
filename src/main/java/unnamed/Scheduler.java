package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Threads of the ads SDK: the main thread for views, one background pool for cache work.
public final class Scheduler {
    public static final Executor background = Executors.newCachedThreadPool(ThreadFactories.named("ads-background-%d"));

    private Scheduler() {}

    // Runs on the main thread: at once when called there, else posted.
    public static void schedule(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainThread.post(runnable);
        }
    }

    // Always queued on the main thread, after what is already there.
    public static void post(Runnable runnable) {
        MainThread.post(runnable);
    }
}
