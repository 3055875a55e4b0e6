package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Supplies a future on demand (guava AsyncCallable). */
public interface FutureSupplier {
    ListenableFuture call() throws Exception;
}
