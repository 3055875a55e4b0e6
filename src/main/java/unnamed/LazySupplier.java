/*
 * Initializer that LazyValue runs on first access to compute the value.
 */
package unnamed;

public interface LazySupplier {
    Object get();
}
