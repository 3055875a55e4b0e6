/*
 * A computation that returns one value and may throw a checked exception.
 */
package unnamed;

public interface ValueSupplier {
    Object compute() throws Exception;
}
