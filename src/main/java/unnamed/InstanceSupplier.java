/*
 * A single get method that hands back an Object from the implementation.
 */
package unnamed;

public interface InstanceSupplier {
    Object get();
}
