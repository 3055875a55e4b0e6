package unnamed;

/** A subscriber that says whether it took a value, so a rejected one costs no demand. */
public interface ConditionalSubscriber extends Subscriber {
    boolean tryOnNext(Object value);
}
