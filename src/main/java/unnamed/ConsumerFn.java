package unnamed;

/** A callback that takes one value (rx Consumer). */
public interface ConsumerFn {
    void accept(Object value);
}
