package unnamed;

import java.util.List;

/** The reversed view that AppHelpers.asReversed gives; reversing it again returns forward. */
public class ReversedList extends ReversedListView {
    public final List forward;

    public ReversedList(List forward) {
        super(forward);
        this.forward = forward;
    }
}
