/*
 * Key made of a language and a tag, with value equality. The language is normalized through
 * MediaUtils when the key is built, so keys written in different spellings can compare equal after
 * normalization.
 */
package unnamed;

import java.util.Objects;

public final class LocaleKey {

    static {
        MediaUtils.toMaxRadixString(0);
        MediaUtils.toMaxRadixString(1);
    }

    public LocaleKey(String language, String tag) {
        this.language = MediaUtils.normalizeLanguageCode(language);
        this.tag = tag;
    }

    public final String tag;

    public final String language;

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, so instances of other classes never compare equal. Either
        // field may be null here.
        if (this == obj) return true;
        if (obj == null) return false;
        if (LocaleKey.class == obj.getClass()) {
            LocaleKey track = (LocaleKey) obj;
            return Objects.equals(language, track.language) && Objects.equals(tag, track.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The tag must be non-null when hashing, while a null language hashes as 0.
        int hashCode = tag.hashCode();
        String language = this.language;
        return (hashCode * 31) + (language != null ? language.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the "{ lang=<language>, '" prefix, and the helper appends the tag and the closing
        // text.
        StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(language);
        sb.append(", '");
        return ExceptionMessageFormatter.appendAndBuild(sb, tag, "' }");
    }
}
