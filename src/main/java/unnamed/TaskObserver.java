package unnamed;

/** Receives the outcome of a source of at most one value (rx MaybeObserver). */
public interface TaskObserver {
    void onSubscribe(DisposableHandle upstream);

    void onSuccess(Object value);

    void onError(Throwable error);

    /** The source finished without a value. */
    void onComplete();
}
