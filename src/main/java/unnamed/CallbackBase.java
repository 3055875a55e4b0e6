package unnamed;

// Receives the events of one call: headers, readiness, then completion or failure.
public abstract class CallbackBase {
    public abstract void onHeaders(Metadata metadata);

    public abstract void onReady();

    public abstract void onComplete();

    public abstract void onFailure(String message, Throwable cause);
}
