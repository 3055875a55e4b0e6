package unnamed;

/** A callback with no value (rx Action). */
public interface ActionFn {
    void run();
}
