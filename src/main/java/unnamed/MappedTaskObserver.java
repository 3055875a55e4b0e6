/*
 * Sits between an upstream and a downstream TaskObserver. It maps a success value and forwards
 * errors and completion unchanged. Downstream receives this object as its handle, so disposing it
 * disposes upstream.
 */
package unnamed;

import java.util.Objects;

/** Passes on mapper's result for the value (rx Maybe map); kind 0 is the only one built. */
public final class MappedTaskObserver implements TaskObserver, DisposableHandle {
    public final TaskObserver downstream;
    public final ValueMapper mapper;
    public DisposableHandle upstream;

    public MappedTaskObserver(TaskObserver downstream, ValueMapper mapper, int kind) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        // Only a handle that validate accepts is stored and passed on to downstream.
        if (DisposableChecks.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        Object v;
        try {
            // A null mapper result or a thrown exception becomes onError, and in that case
            // onSuccess is not called.
            v = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onSuccess(v);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHandle d = upstream;
        // The field is cleared first, so a repeated dispose finds null and does nothing.
        upstream = null;
        if (d != null) d.dispose();
    }
}
