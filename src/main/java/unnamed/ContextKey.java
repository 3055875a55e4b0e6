package unnamed;

import kotlin.coroutines.CoroutineContext;

// The key an element is stored under in a context; also usable as a Kotlin CoroutineContext key.
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
