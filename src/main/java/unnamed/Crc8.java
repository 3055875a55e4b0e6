package unnamed;

/** CRC-8 with polynomial x^8 + x^2 + x + 1 (0x07), most significant bit first, as FLAC frame headers use. */
public final class Crc8 {
    private Crc8() {}

    public static final String tag = "CRC-8/0x07";

    public static final int[] crc8Table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
            crc8Table[i] = crc;
        }
    }
}
