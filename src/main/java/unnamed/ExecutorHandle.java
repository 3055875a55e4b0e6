package unnamed;

import java.util.concurrent.Executor;

// The executor transport work runs on.
public final class ExecutorHandle {
    public final Executor executor;

    public ExecutorHandle(Executor executor) {
        this.executor = executor;
    }
}
