package unnamed;

import java.util.concurrent.Executors;

// Each handle gets its own single worker thread.
public final class ExecutorHandleProvider implements InstanceProvider {
    @Override
    public Object get() {
        return new ExecutorHandle(Executors.newSingleThreadExecutor());
    }
}
