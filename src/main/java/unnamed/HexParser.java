/*
 * Turns a range of hexadecimal characters into a long, accepting upper- and lower-case letters and
 * throwing NumberFormatException with the index at any other character; an empty range yields 0.
 */
package unnamed;

public final class HexParser {
    private HexParser() {}

    /** The hex digits of text from start (inclusive) to end (exclusive) as one number. */
    public static long hexToLong(String text, int start, int end) {
        long value = 0L;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            int digit;
            if (c >= '0' && c <= '9') {
                digit = c - '0';
            } else if (c >= 'a' && c <= 'f') {
                digit = c - 'a' + 10;
            } else if (c >= 'A' && c <= 'F') {
                digit = c - 'A' + 10;
            } else {
                throw new NumberFormatException("Expected a hexadecimal digit at index " + i + ", but was '" + c + "'");
            }
            // Each digit shifts the total four bits left: "1aF" gives 1, then 0x1a, then 0x1af =
            // 431; past 16 digits the high bits fall off.
            value = value << 4 | digit;
        }
        return value;
    }
}
