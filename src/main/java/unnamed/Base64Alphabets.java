/*
 * Holds the standard 64-character Base64 alphabet as bytes, built once when the class loads; index
 * n gives the character for 6-bit value n.
 */
package unnamed;

public abstract class Base64Alphabets {
	public static final byte[] BASE64_ALPHABET;

	static {
		BASE64_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
				       .data;
		ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
