package unnamed;

import java.util.concurrent.CancellationException;

// A cancellable unit of work, stored in a context under JobKey.KEY.
public interface Job extends ContextElement {
    boolean isActive();

    void cancel(CancellationException cause);

    CompletionHandler invokeOnCompletion(boolean onCancelling, CompletionHandler handler);
}
