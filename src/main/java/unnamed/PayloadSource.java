/*
 * A source whose whole contents can be read out as one byte array.
 */
package unnamed;

public interface PayloadSource {
    byte[] toByteArray();
}
