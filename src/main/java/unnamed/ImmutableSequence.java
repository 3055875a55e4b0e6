package unnamed;

import java.util.List;

/** An immutable list that gives its reverse itself. */
public interface ImmutableSequence extends List {
    List reversed();
}
