/*
 * Compares two chars for equality, optionally ignoring case.
 */
package unnamed;

public final class Chars {
    private Chars() {}

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        // Lowercasing the uppercase forms as well catches letters whose case mappings are not
        // one-to-one.
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
