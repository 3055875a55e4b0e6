package unnamed;

// Runs tasks one after another; finish() is called when a task has run and starts the next one.
public interface TaskScope {
    void finish();
}
