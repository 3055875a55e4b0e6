package unnamed;

/**
 * A guideline: orientation 0 is a horizontal line placed by its top anchor, 1 a vertical one.
 */
public class GuidelineWidget extends LayoutWidget {
    public int orientation;
    public WidgetAnchor anchor = top;
}
