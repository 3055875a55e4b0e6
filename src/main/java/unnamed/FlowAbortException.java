package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop collecting a flow early; it carries no stack trace.
 */
public final class FlowAbortException extends CancellationException {

    /**
     * The collector that aborted; transient, so it is not serialized with the exception.
     */
    public final transient Object token;

    public FlowAbortException(AbortingCollector token) {
        super("Flow was aborted, no more elements needed");
        this.token = token;
    }

    /**
     * Aborts are routine control flow, so an empty stack trace avoids the cost of capturing one
     * each time.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
