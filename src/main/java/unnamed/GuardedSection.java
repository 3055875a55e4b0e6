package unnamed;

// A piece of work run inside the event store's critical section.
public interface GuardedSection {
    Object execute();
}
