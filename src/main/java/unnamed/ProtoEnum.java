/*
 * Exposes the integer number that identifies an enum-like value.
 */
package unnamed;

public interface ProtoEnum {
    int getNumber();
}
