package unnamed;

import java.util.regex.Matcher;

// One regex match (kotlin MatchResult); groupValues is made on first use by the caller.
public final class RegexMatch {
    public final Object matcher;
    public final MatchGroups groups;
    public GroupValues groupValues;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
        this.groups = new MatchGroups(matcher);
    }
}
