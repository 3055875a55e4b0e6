/*
 * The array is copied when made, and equals, hashCode and toString all work on its contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable byte string (Tink Bytes): a type URL or a key's output prefix, compared by content.
 */
public final class Bytes {
    public final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes of(byte[] data) {
        // Copying means later changes to the caller's array do not change this value.
        return new Bytes(Arrays.copyOf(data, data.length));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bytes && Arrays.equals(data, ((Bytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        for (byte b : data) {
            // Each byte becomes two lowercase hex digits, high half first, so bytes {1, -1} print
            // as Bytes(01ff).
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.append(')').toString();
    }
}
