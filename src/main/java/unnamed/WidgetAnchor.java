package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * One side (or the baseline or center) of a LayoutWidget, connected to a target anchor.
 */
public final class WidgetAnchor {
    public enum Type { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    private static Method assignGroup;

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
        return owner.visibility == 8 ? 0 : margin;
    }

    /** Puts the owners of the dependent anchors into group (AppHelpers.assignGroup). */
    public void findDependents(int orientation, WidgetGroup group, ArrayList<WidgetGroup> groups) {
        try {
            // AppHelpers is looked up by name: it comes into the build only with the other mixed files.
            if (assignGroup == null) {
                assignGroup = Class.forName("unnamed.AppHelpers").getMethod("assignGroup",
                        LayoutWidget.class, int.class, ArrayList.class, WidgetGroup.class);
            }
            for (WidgetAnchor dependent : dependents) {
                assignGroup.invoke(null, dependent.owner, orientation, groups, group);
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
