package unnamed;

/**
 * Static string helpers for log and exception messages.
 */
public final class ExceptionMessageFormatter {
    private ExceptionMessageFormatter() {}

    /** Appends the throwable to the given prefix and returns the whole text. */
    public static String formatException(Throwable t, StringBuilder prefix) {
        return prefix.append(t).toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** "startIndex: 1, endIndex: 5, size: " for the labels and values given in turn. */
    public static String joinLabeled(String label1, int value1, String label2, int value2, String tail) {
        return label1 + value1 + label2 + value2 + tail;
    }

    /** The constant's position in its enum, as a switch over the enum uses it. */
    public static int ordinal(Enum<?> constant) {
        return constant.ordinal();
    }

    /** "startIndex: 5 > endIndex: 1" from the two values and their labels. */
    public static String joinValues(int value1, int value2, String label1, String label2) {
        return label1 + value1 + label2 + value2;
    }

    /** The ordinal of an enum constant passed as its number (ordinal + 1; 0 stands for null). */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
