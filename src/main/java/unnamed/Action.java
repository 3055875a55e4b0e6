package unnamed;

/** A callback with no value. */
public interface Action extends ActionFn {
}
