package unnamed;

/** A function from one value to another (rx Function). */
public interface ValueMapper {
    Object apply(Object value);

    /** The same function under the name SharedUtils.appendValue calls. */
    default Object map(Object value) {
        return apply(value);
    }
}
