package unnamed;

import java.util.ArrayList;

/**
 * Widgets that depend on each other along one orientation and are measured together.
 */
public final class WidgetGroup {
    public static int nextId;
    public int id;
    public int orientation;
    public ArrayList<LayoutWidget> widgets;
    /** Measure results of the group, null until measured. */
    public ArrayList results;
    public int resultOrientation = -1;

    /** Moves every widget of this group into target and stamps target's id on it. */
    public void moveTo(int orientation, WidgetGroup target) {
        for (LayoutWidget widget : widgets) {
            if (!target.widgets.contains(widget)) {
                target.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroup = target.id;
            } else {
                widget.verticalGroup = target.id;
            }
        }
    }
}
