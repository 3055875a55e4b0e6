package unnamed;

// A parsed Content-Type value such as "text/plain; charset=utf-8".
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final RegexPattern TYPE_SUBTYPE = new RegexPattern(TOKEN + "/" + TOKEN);
    public static final RegexPattern PARAMETER = new RegexPattern(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    // name, value, name, value, ...
    public final String[] parameterNamesAndValues;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    // The header value parsed by CommonUtils.parseMediaType (type/subtype, then ;-separated
    // name=value pairs); null when the value is missing or not well formed.
    public static MediaType parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return CommonUtils.parseMediaType(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
