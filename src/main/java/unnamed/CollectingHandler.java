package unnamed;

// A suspending handler: returns its result, or COROUTINE_SUSPENDED and resumes continuation later.
public interface CollectingHandler {
    Object handle(Object value, Resumable continuation);
}
