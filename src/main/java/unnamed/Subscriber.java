package unnamed;

/** Receives the signals of a source with demand (reactive-streams Subscriber). */
public interface Subscriber {
    void onSubscribe(FlowSubscription subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
