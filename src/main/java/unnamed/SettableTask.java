package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// A future completed from outside, by an outcome or by another future's result. Only the first
// completion counts.
public final class SettableTask extends BaseFuture {
    public void complete(TaskOutcome outcome) {
        if (outcome.failure != null) {
            setException(outcome.failure);
        } else {
            set(outcome.value);
        }
    }

    // Takes future's value, failure or cancellation when it is done (at once if it already is).
    public void setFuture(ListenableFuture future) {
        if (!future.isDone()) {
            future.addListener(() -> setFuture(future), Runnable::run);
            return;
        }
        try {
            set(future.get());
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (CancellationException e) {
            cancel(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setException(e);
        }
    }
}
