package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job that is active until complete or cancelImpl gives it its final state. A failure runs the
 * cancel handlers, is reported to the parent, and then all completion handlers run. The parent's
 * failure cancels this job.
 */
public class JobSupport implements Job {
    private final Job parent;
    private Object state = new StateMarker();

    public JobSupport(Job parent) {
        this.parent = parent;
    }

    // Called at the end of a subclass constructor, as the parent may cancel this job at once.
    protected final void initParentJob() {
        if (parent != null) {
            parent.invokeOnCompletion(true, new CancelHandlerWrapper(new InvokeReference(1, this, JobSupport.class, "cancelImpl", "cancelImpl(Ljava/lang/Throwable;)Z", 0, 0, 1)));
        }
    }

    @Override
    public final ContextKey getKey() {
        return JobKey.KEY;
    }

    @Override
    public final synchronized boolean isActive() {
        return state instanceof StateMarker;
    }

    public final synchronized boolean isCancelled() {
        return state instanceof FailedState;
    }

    // The final state, boxed by JobStates when needed; only valid once the job has completed.
    public final synchronized Object getStateForCompletion() {
        if (state instanceof StateMarker) {
            throw new IllegalStateException("This job has not completed yet");
        }
        return state;
    }

    public final synchronized CancellationException getCancellationException() {
        if (state instanceof StateMarker) {
            throw new IllegalStateException("Job is still active: " + this);
        }
        Throwable cause = state instanceof FailedState ? ((FailedState) state).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(cause == null ? "Job has completed normally" : "Job was cancelled");
        exception.initCause(cause);
        return exception;
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    // Returns false when the job had already completed.
    public boolean cancelImpl(Throwable cause) {
        return complete(new FailedState(cause));
    }

    // A child failed; a cancellation of the child does not cancel this job.
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause);
    }

    // Completes with value, a FailedState meaning failure; false when already completed.
    public boolean complete(Object value) {
        StateMarker waiting;
        synchronized (this) {
            if (!(state instanceof StateMarker)) {
                return false;
            }
            waiting = (StateMarker) state;
            state = value instanceof FailedState ? value : JobStates.box(value);
        }
        Throwable cause = value instanceof FailedState ? ((FailedState) value).cause : null;
        if (cause != null) {
            runHandlers(waiting.onCancelling, cause);
            if (parent instanceof JobSupport) {
                ((JobSupport) parent).childCancelled(cause);
            }
        }
        runHandlers(waiting.onCompletion, cause);
        return true;
    }

    // A handler added after the job completed runs at once. Returns the handler.
    @Override
    public final CompletionHandler invokeOnCompletion(boolean onCancelling, CompletionHandler handler) {
        if (handler instanceof CompletionNode) {
            ((CompletionNode) handler).job = this;
        }
        Throwable cause;
        synchronized (this) {
            if (state instanceof StateMarker) {
                StateMarker waiting = (StateMarker) state;
                (onCancelling ? waiting.onCancelling : waiting.onCompletion).add(handler);
                return handler;
            }
            cause = state instanceof FailedState ? ((FailedState) state).cause : null;
        }
        if (!onCancelling || cause != null) {
            handler.invoke(cause);
        }
        return handler;
    }

    private static void runHandlers(List<CompletionHandler> handlers, Throwable cause) {
        for (CompletionHandler handler : handlers) {
            handler.invoke(cause);
        }
    }
}
