package unnamed;

public final class HyphenChecks {
    private HyphenChecks() {}

    /** Throws unless text has a hyphen at index. */
    public static void checkHyphenAt(int index, String text) {
        if (text.charAt(index) != '-') {
            throw new IllegalArgumentException("Expected '-' (hyphen) at index " + index + ", but was '" + text.charAt(index) + "'");
        }
    }
}
