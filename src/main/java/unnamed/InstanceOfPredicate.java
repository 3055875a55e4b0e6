/*
 * Maps any value to true when it is an ArrayValue. Anything else, including null, gives false.
 */
package unnamed;

public final class InstanceOfPredicate implements ValueMapper {
    public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof ArrayValue;
    }
}
