package unnamed;

// Makes the sessions of a SessionEntry.
public interface SessionFactory {
}
