package unnamed;

// Where events go: EventSender writes them to sink, EventRelay hands them to listener.
public final class EventTarget {
    public final OutputSink sink;
    public final Listener listener;

    public EventTarget(OutputSink sink, Listener listener) {
        this.sink = sink;
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(EventData data);
    }
}
