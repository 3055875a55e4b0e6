package unnamed;

// Handles an exception a coroutine did not catch; found in a context under IntKey.exceptionHandlerKey.
public interface CoroutineExceptionHandler extends ContextElement {
    void handleException(ContextSet context, Throwable exception);
}
