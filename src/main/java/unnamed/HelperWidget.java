package unnamed;

/**
 * A widget that refers to other widgets (barrier, group, flow).
 */
public class HelperWidget extends LayoutWidget {
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;
}
