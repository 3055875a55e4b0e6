package unnamed;

/** An observer of a source of at most one value. */
public interface SingleResultObserver extends TaskObserver {
}
