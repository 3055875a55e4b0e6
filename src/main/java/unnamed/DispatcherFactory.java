package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherFactory {
    private DispatcherFactory() {}

    /** A dispatcher that runs each task on the executor. */
    public static Executor fromExecutor(Executor executor) {
        return executor::execute;
    }
}
