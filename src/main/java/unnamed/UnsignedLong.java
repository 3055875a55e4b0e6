/*
 * Wraps a long printed as unsigned, so -1 gives 18446744073709551615 rather than a minus sign.
 */
package unnamed;

// An unsigned 64-bit value.
public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
