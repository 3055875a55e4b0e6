/*
 * Exposes a char array as a CharSequence, and toString builds a String from it once and caches it.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int i) {
        char[] chars = this.chars;
        return chars[i];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public final String toString() {
        // The cache is built on the first call only, so later edits to chars are not reflected in
        // toString.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
