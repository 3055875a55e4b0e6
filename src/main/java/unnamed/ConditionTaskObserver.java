package unnamed;

/** Passes the value on if the condition holds, otherwise completes empty (rx Maybe filter). */
public final class ConditionTaskObserver implements TaskObserver, DisposableHandle {
    public final TaskObserver downstream;
    public final TaskCondition condition;
    public DisposableHandle upstream;

    public ConditionTaskObserver(TaskObserver downstream, TaskCondition condition) {
        this.downstream = downstream;
        this.condition = condition;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        if (DisposableChecks.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        boolean passed;
        try {
            passed = condition.test(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        if (passed) {
            downstream.onSuccess(value);
        } else {
            downstream.onComplete();
        }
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
        upstream = null;
        if (d != null) d.dispose();
    }
}
