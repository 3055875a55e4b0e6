package unnamed;

// The context a Task is created in.
public interface TaskContext {
}
