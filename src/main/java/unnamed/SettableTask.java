package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// A future completed from outside, by an outcome or by another future's result. Only the first
// completion counts.
public final class SettableTask implements ListenableFuture<Object> {
    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public void complete(TaskOutcome outcome) {
        if (outcome.failure != null) {
            result.completeExceptionally(outcome.failure);
        } else {
            result.complete(outcome.value);
        }
    }

    // Takes future's value, failure or cancellation when it is done (at once if it already is).
    public void setFuture(ListenableFuture future) {
        if (!future.isDone()) {
            future.addListener(() -> setFuture(future), Runnable::run);
            return;
        }
        try {
            result.complete(future.get());
        } catch (ExecutionException e) {
            result.completeExceptionally(e.getCause());
        } catch (CancellationException e) {
            result.cancel(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.completeExceptionally(e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.whenComplete((value, failure) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
