package unnamed;

/**
 * The root widget of a layout, holding its horizontal and vertical chains.
 */
public class WidgetContainer extends Widget {
    public Chain[] horizontalChainsArray = new Chain[4];
    public int horizontalChainsSize;
    public Chain[] verticalChainsArray = new Chain[4];
    public int verticalChainsSize;
}
