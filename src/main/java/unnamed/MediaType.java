package unnamed;

import java.util.ArrayList;
import java.util.Locale;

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

    // A lenient parse of a header value: type/subtype, then ;-separated name=value pairs. Null
    // when the value has no type/subtype.
    public static MediaType parse(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(";");
        String[] typeSubtype = parts[0].trim().split("/", 2);
        if (typeSubtype.length != 2 || typeSubtype[0].isEmpty() || typeSubtype[1].isEmpty()) {
            return null;
        }
        ArrayList<String> params = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) {
                String v = parts[i].substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                params.add(parts[i].substring(0, eq).trim());
                params.add(v);
            }
        }
        return new MediaType(value, typeSubtype[0].trim().toLowerCase(Locale.ROOT),
                typeSubtype[1].trim().toLowerCase(Locale.ROOT), params.toArray(new String[0]));
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
