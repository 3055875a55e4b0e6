package unnamed;

/**
 * A widget of the layout solver: its anchors, size, position, constraints and runs.
 */
public class LayoutWidget {
    public final WidgetAnchor left = new WidgetAnchor(this, WidgetAnchor.Type.LEFT);
    public final WidgetAnchor top = new WidgetAnchor(this, WidgetAnchor.Type.TOP);
    public final WidgetAnchor right = new WidgetAnchor(this, WidgetAnchor.Type.RIGHT);
    public final WidgetAnchor bottom = new WidgetAnchor(this, WidgetAnchor.Type.BOTTOM);
    public final WidgetAnchor baseline = new WidgetAnchor(this, WidgetAnchor.Type.BASELINE);
    public final WidgetAnchor center = new WidgetAnchor(this, WidgetAnchor.Type.CENTER);
    /** Horizontal and vertical dimension behaviour (2 = wrap content, 3 = match constraint, 4 = match parent). */
    public final int[] dimensionBehaviors = new int[2];
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    /** 0 = no maximum. */
    public int maxWidth;
    public int maxHeight;
    public int baselineDistance;
    /** 8 = gone. */
    public int visibility;
    /** Group ids, -1 while untracked. */
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public ConstraintAnchorHolder horizontalRun;
    public VerticalWidgetRun verticalRun;
    public LayoutWidget parent;
    public float percentWidth = 1.0f;
    public float percentHeight = 1.0f;
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
}
