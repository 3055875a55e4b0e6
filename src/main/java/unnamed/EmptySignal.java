package unnamed;

/** A subscription with nothing behind it, for signalling a subscriber at once. */
public final class EmptySignal implements FlowSubscription {
    public static final EmptySignal INSTANCE = new EmptySignal();

    private EmptySignal() {}

    /** Subscribes the receiver to nothing and fails it with error. */
    public static void error(Throwable error, Receiver receiver) {
        receiver.onSubscribe(INSTANCE);
        receiver.onError(error);
    }

    @Override
    public void request(long count) {
        RequestValidator.validate(count);
    }

    @Override
    public void cancel() {
        // nothing runs behind this subscription
    }
}
