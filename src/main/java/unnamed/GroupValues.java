package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

// The group texts of a match; a group that did not take part reads as "".
public final class GroupValues extends AbstractList<String> {
    public final Matcher matcher;

    public GroupValues(RegexMatch match) {
        this.matcher = (Matcher) match.matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
