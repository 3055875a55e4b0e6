package unnamed;

// The application part of a crash event.
public abstract class EventApplication {
    public abstract ApplicationBuilder toBuilder();
}
