/*
 * Sits between an upstream source and a downstream Observer and tests each value with the
 * predicate. onSubscribe stores the upstream and passes this object downstream as its Disposable,
 * so a downstream disposal goes through dispose(). upstream is the only mutable state: onSubscribe
 * sets it, and dispose replaces it with DISPOSED. onComplete and onError are passed on unchanged.
 */
package unnamed;

/**
 * Passes values while the predicate holds. The first failing value disposes upstream and completes
 * downstream instead of being dropped. Every method does the same thing for each mode.
 */
public final class FilterObserver implements Observer, Disposable, ConditionalObserver {
    public final Predicate predicate;
    public final Observer downstream;
    public Disposable upstream;
    public final int mode;

    public FilterObserver(Observer downstream, Predicate predicate, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                // The upstream is stored and downstream subscribed only when validate accepts the
                // pair of current and incoming disposables.
                if (DisposableStates.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                }
                return;
            default:
                if (DisposableStates.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (mode) {
            case 0: {
                boolean passed;
                try {
                    passed = predicate.test(value);
                } catch (Throwable e) {
                    // throwIfFatal runs first. For other errors the upstream is disposed before
                    // onError, so the source stops and the value that was tested is not passed on.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    downstream.onError(e);
                    return;
                }
                if (passed) {
                    downstream.onNext(value);
                } else {
                    // Disposing before onComplete stops the source before the terminal signal goes
                    // downstream, so no later value can follow the completion.
                    upstream.dispose();
                    downstream.onComplete();
                }
                return;
            }
            default: {
                boolean passed;
                try {
                    passed = predicate.test(value);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    downstream.onError(e);
                    return;
                }
                if (passed) {
                    downstream.onNext(value);
                } else {
                    upstream.dispose();
                    downstream.onComplete();
                }
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                Disposable current = this.upstream;
                // The DISPOSED marker goes in before the old upstream is disposed, so later reads
                // of upstream already see the disposed state.
                this.upstream = DisposableStates.DISPOSED;
                current.dispose();
                return;
            }
            default: {
                Disposable current = this.upstream;
                this.upstream = DisposableStates.DISPOSED;
                current.dispose();
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (mode) {
            case 0:
                downstream.onError(throwable);
                return;
            default:
                downstream.onError(throwable);
                return;
        }
    }
}
