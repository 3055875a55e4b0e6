package unnamed;

/** String building for check messages. */
public final class StringConcat {
    private StringConcat() {}

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
