package unnamed;

/** Receives the signals of a push source (rx Observer). */
public interface Observer {
    void onSubscribe(Disposable upstream);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
