package unnamed;

/** A source whose subscribe hands the subscriber to subscribeActual (rx Flowable). */
public abstract class FlowBase {
    public final void subscribe(Downstream downstream) {
        if (downstream == null) throw new NullPointerException("downstream is null");
        subscribeActual(downstream);
    }

    public abstract void subscribeActual(Downstream downstream);
}
