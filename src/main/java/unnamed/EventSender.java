/*
 * Sends one fixed Event to a target's sink, tagged with the id of the session's current state,
 * then flushes that sink.
 */
package unnamed;

public final class EventSender implements EventHandler {

    public final Session source;

    public final Event event;

    public EventSender(Session source, Event event) {
        this.source = source;
        this.event = event;
    }

    @Override
    public final void sendEvent(EventTarget target) {
        OutputSink sink = target.sink;
        // The session id is read on each send, not at construction.
        SessionState state = (SessionState) this.source.holder.current;
        SessionId sessionId = state.id;
        Event event = this.event;
        sink.write(new EventMessage(event, sessionId));
        target.sink.flush();
    }
}
