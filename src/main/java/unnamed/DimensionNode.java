package unnamed;

/**
 * The size of a widget run; wrapValue is the measured wrap-content size.
 */
public final class DimensionNode extends AnchorNode {
    public int wrapValue;

    public DimensionNode(ConstraintAnchorHolder run) {
        super(run);
    }
}
