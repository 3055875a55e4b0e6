package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchGroup;

// The groups of a match with their ranges; a group that did not take part is null.
public final class MatchGroups {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public MatchGroup get(int index) {
        String value = matcher.group(index);
        return value == null ? null : new MatchGroup(value, Ranges.until(matcher.start(index), matcher.end(index)));
    }
}
