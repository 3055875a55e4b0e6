package unnamed;

/** A source of at most one value (rx MaybeSource). */
public interface TaskSource {
    void subscribe(TaskObserver observer);
}
