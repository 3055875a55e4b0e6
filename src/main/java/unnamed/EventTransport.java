package unnamed;

// Sends events of one log source through its transport context.
public final class EventTransport {
    public final String name;
    public final Object context;

    public EventTransport(String name, DeliveryContext context) {
        this.name = name;
        this.context = context;
    }
}
