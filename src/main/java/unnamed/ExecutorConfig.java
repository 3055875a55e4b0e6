/*
 * Immutable pairing of a Store with the Executor to use alongside it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Store store;
    public final Executor executor;

    public ExecutorConfig(Store store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }
}
