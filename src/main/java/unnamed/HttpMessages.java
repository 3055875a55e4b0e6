package unnamed;

// Status-code texts for logs and errors.
public final class HttpMessages {
    private HttpMessages() {}

    // withPrefix(404, "HTTP ") gives "HTTP 404".
    public static String withPrefix(int code, String prefix) {
        return prefix + code;
    }
}
