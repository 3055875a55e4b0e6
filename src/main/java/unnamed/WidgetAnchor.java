package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * One side (or the baseline or center) of a LayoutWidget, connected to a target anchor.
 */
public final class WidgetAnchor {
    public enum Type { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public final LayoutWidget owner;
    public final Type type;
    public WidgetAnchor target;
    public int margin;
    public Variable solverVariable;
    /** Anchors whose target is this anchor. */
    public final ArrayList<WidgetAnchor> dependents = new ArrayList<>();

    public WidgetAnchor(LayoutWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    /** A gone widget keeps no margin. */
    public int getMargin() {
        return owner.visibility == View.GONE ? 0 : margin;
    }

    /** Puts the owners of the dependent anchors into group (AppHelpers.assignGroup). */
    public void findDependents(int orientation, WidgetGroup group, ArrayList<WidgetGroup> groups) {
        for (WidgetAnchor dependent : dependents) {
            AppHelpers.assignGroup(dependent.owner, orientation, groups, group);
        }
    }
}
