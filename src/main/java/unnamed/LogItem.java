package unnamed;

// An item a Sink logs.
public interface LogItem {
}
