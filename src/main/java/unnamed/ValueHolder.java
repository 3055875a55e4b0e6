/*
 * Declares a value container with a size, a current value, a reset and a type.
 */
package unnamed;

public interface ValueHolder {

    int size();

    Object get();

    void reset();

    Class getType();
}
