package unnamed;

// An event tagged with the id of the session it was sent in.
public final class EventMessage {
    public final Event event;
    public final SessionId sessionId;

    public EventMessage(Event event, SessionId sessionId) {
        this.event = event;
        this.sessionId = sessionId;
    }
}
