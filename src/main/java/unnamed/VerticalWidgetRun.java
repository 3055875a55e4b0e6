package unnamed;

/**
 * The vertical run of a widget, which also has a baseline position.
 */
public abstract class VerticalWidgetRun extends ConstraintAnchorHolder {
    public final AnchorNode baseline = new AnchorNode(this);

    public VerticalWidgetRun(LayoutWidget widget) {
        super(widget);
    }
}
