package unnamed;

import android.view.View;

/**
 * One side of a chain Widget, connected to a target anchor, with its solver variable.
 */
public final class Anchor {
    public final Widget owner;
    public Anchor target;
    public int margin;
    public Variable solverVariable;

    public Anchor(Widget owner) {
        this.owner = owner;
    }

    /** A gone widget keeps no margin. */
    public int getMargin() {
        return owner.visibility == View.GONE ? 0 : margin;
    }
}
