package unnamed;

/** A source whose subscribe hands the receiver to dispatch (rx Flowable). */
public abstract class EventStream implements EventSource {
    @Override
    public final void subscribe(Receiver receiver) {
        if (receiver == null) throw new NullPointerException("receiver is null");
        dispatch(receiver);
    }

    public abstract void dispatch(Receiver receiver);
}
