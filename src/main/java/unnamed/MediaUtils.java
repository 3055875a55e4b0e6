package unnamed;

import java.util.Locale;

/** Key and language helpers. */
public final class MediaUtils {
    private MediaUtils() {}

    /** The value in base 36, used for short persisted field keys. */
    public static String toMaxRadixString(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /** Lower-cases a language tag, uses '-' as separator and gives the two-letter code for a three-letter language. */
    public static String normalizeLanguageCode(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-').toLowerCase(Locale.ROOT);
        int end = tag.indexOf('-');
        String main = end == -1 ? tag : tag.substring(0, end);
        if (main.length() == 3) {
            for (String code : Locale.getISOLanguages()) {
                if (new Locale(code).getISO3Language().equals(main)) {
                    return code + tag.substring(3);
                }
            }
        }
        return tag;
    }
}
