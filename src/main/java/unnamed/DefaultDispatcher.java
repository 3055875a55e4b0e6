/*
 * A singleton dispatcher that ignores the context and hands each block to a cached thread pool,
 * which creates threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs blocks on a shared pool of daemon threads.
public final class DefaultDispatcher extends Dispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private final ExecutorService pool = Executors.newCachedThreadPool(ThreadFactories.named("DefaultDispatcher-worker"));

    private DefaultDispatcher() {
    }

    @Override
    public void dispatch(ContextSet context, Runnable block) {
        pool.execute(block);
    }
}
