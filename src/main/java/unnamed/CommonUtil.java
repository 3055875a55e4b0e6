package unnamed;

/** Common media values. */
public final class CommonUtil {
    private CommonUtil() {}

    /** Top-level MIME type of text tracks. */
    public static final String TEXT = "text";
}
