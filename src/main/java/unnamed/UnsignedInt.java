/*
 * Wraps an int whose bits toString reads as unsigned, so -1 prints 4294967295.
 */
package unnamed;

// An unsigned 32-bit value.
public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
