package unnamed;

import android.os.StrictMode;

// The thread priority and StrictMode policy that background tasks run with (null: keep the policy).
public final class PriorityRunner {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityRunner(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
