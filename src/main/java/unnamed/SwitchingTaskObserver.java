package unnamed;

/**
 * Kind 4 (rx Maybe switchIfEmpty): when the upstream completes empty, the observer subscribes to
 * other and passes on its outcome instead. Other kinds pass the completion on.
 */
public final class SwitchingTaskObserver implements TaskObserver, DisposableHandle {
    public final TaskObserver downstream;
    public final int kind;
    public final TaskSource other;
    public DisposableHandle upstream;
    public boolean switched;

    public SwitchingTaskObserver(TaskObserver downstream, int kind, TaskSource other) {
        this.downstream = downstream;
        this.kind = kind;
        this.other = other;
    }

    /** The first upstream is announced downstream; the other source's disposable replaces it. */
    @Override
    public void onSubscribe(DisposableHandle d) {
        DisposableHandle previous = upstream;
        upstream = d;
        if (previous == null) downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 4:
                if (!switched) {
                    switched = true;
                    other.subscribe(this);
                    return;
                }
                downstream.onComplete();
                return;
            default:
                downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHandle d = upstream;
        if (d != null) d.dispose();
    }
}
