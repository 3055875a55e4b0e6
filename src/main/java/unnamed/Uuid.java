/*
 * Holds a UUID as two longs and formats it as five hex groups of 8, 4, 4, 4 and 12 digits.
 */
package unnamed;

/** A 128-bit UUID; NIL is the all-zero one. */
public final class Uuid {
    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    /** The standard form, e.g. 12345678-9abc-def0-1234-56789abcdef0. */
    @Override
    public String toString() {
        // The high long gives bits 63-32, 31-16 and 15-0; the low long gives its top 16 bits, then
        // its low 48.
        return hex(mostSignificantBits >>> 32, 8) + '-' + hex(mostSignificantBits >>> 16, 4) + '-'
                + hex(mostSignificantBits, 4) + '-' + hex(leastSignificantBits >>> 48, 4) + '-'
                + hex(leastSignificantBits, 12);
    }

    private static String hex(long bits, int digits) {
        // The mask keeps the low 4×digits bits, so higher bits are dropped (digits 4 keeps
        // 0xffff); leading zeros are then padded back.
        String text = Long.toHexString(bits & (-1L >>> (64 - 4 * digits)));
        return "0".repeat(digits - text.length()) + text;
    }
}
