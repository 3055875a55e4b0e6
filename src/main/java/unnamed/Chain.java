package unnamed;

import java.util.ArrayList;

/**
 * A chain of widgets along one orientation, and what the first walk over it found.
 */
public final class Chain {
    public Widget first;
    public Widget last;
    public Widget head;
    public Widget firstVisibleWidget;
    public Widget lastVisibleWidget;
    public Widget firstMatchConstraintWidget;
    public Widget lastMatchConstraintWidget;
    public ArrayList<Widget> weightedMatchConstraintsWidgets;
    public int orientation;
    public int widgetsCount;
    public int widgetsMatchCount;
    public float totalWeight;
    public boolean isRtl;
    public boolean defined;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexMatchWeights;
}
