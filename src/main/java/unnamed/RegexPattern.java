/*
 * Wraps a compiled regex for matching anchored at a given offset.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    // A match that starts exactly at from, or null.
    public RegexMatch find(int from, CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        matcher.region(from, input.length());
        // lookingAt anchors at the start of the region, so the pattern "b" matches "abc" from 1
        // but not from 0.
        return matcher.lookingAt() ? new RegexMatch(matcher) : null;
    }
}
