/*
 * Chains one asynchronous step onto another: the constructor registers run on the input with a
 * direct executor, so it runs on the completing thread or at once if the input is already done.
 * run passes the input's value and the function to doTransform, hands the output to setResult and
 * routes every failure to setException; clearing input and function first makes any later run a
 * no-op.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Completes with doTransform of the input future's value once the input is done; a failed or
 * cancelled input fails or cancels this future, and cancelling this future cancels the input.
 */
public abstract class TransformingFuture extends BaseFuture implements Runnable {
    public volatile ListenableFuture input;
    public Object transform;

    public TransformingFuture(ListenableFuture input, Object transform) {
        this.input = input;
        this.transform = transform;
        input.addListener(this, Runnable::run);
    }

    public abstract Object doTransform(Object transform, Object input) throws Exception;

    public abstract void setResult(Object output);

    @Override
    public final void run() {
        ListenableFuture in = input;
        Object function = transform;
        // Null input means the work was already taken; a done future, such as a cancelled one,
        // needs no result.
        if (in == null || isDone()) return;
        input = null;
        transform = null;
        Object sourceValue;
        try {
            sourceValue = in.get();
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so this future fails with the input's own cause.
            setException(e.getCause());
            return;
        } catch (Throwable t) {
            setException(t);
            return;
        }
        Object output;
        try {
            output = doTransform(function, sourceValue);
        } catch (Throwable t) {
            setException(t);
            return;
        }
        setResult(output);
    }

    @Override
    public void onCancelled() {
        ListenableFuture in = input;
        input = null;
        transform = null;
        if (in != null) in.cancel(false);
    }

    @Override
    public String pendingToString() {
        return "inputFuture=[" + input + "], function=[" + transform + "]";
    }
}
