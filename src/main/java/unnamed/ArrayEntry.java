package unnamed;

// An entry kept in a GrowableArray.
public interface ArrayEntry {
}
