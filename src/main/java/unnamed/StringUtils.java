package unnamed;

public final class StringUtils {
    private StringUtils() {}

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text.isBlank();
    }
}
