package unnamed;

public interface LocalEventStore {
    /** Runs the function on the database inside one transaction and returns its result. */
    Object runInTransaction(DatabaseFunction function);
}
