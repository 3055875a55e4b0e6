/*
 * Holds the layout-resolution state for one orientation of a widget: a start node, an end node and
 * a dimension node. connect and connectWithDimension link the nodes into a dependency graph.
 * applyConstraint positions the run once both opposing targets have resolved values: it first
 * resolves the dimension according to the sizing mode, then places start and end. Subclasses
 * supply the per-orientation steps and the solved check.
 */
package unnamed;

public abstract class ConstraintAnchorHolder implements LayoutDependency {

    // ----------------------------------------------------------------
    //  Fields
    // ----------------------------------------------------------------
    public final DimensionNode dimension;

    /**
     * Starts at 0 and is not read in this class.
     */
    public int resolutionState;
    public boolean resolved;

    public final AnchorNode start;
    public final AnchorNode end;

    /**
     * Sizing mode, read only when dimensionBehaviour is 3: 0 fills the distance, 1 uses the wrap
     * size, 2 uses a percent of the parent, 3 uses the dimension ratio.
     */
    public int mode;
    public int dimensionBehaviour;
    public int weight;
    public LayoutWidget widget;
    public LayoutRunGroup parent;

    // ----------------------------------------------------------------
    //  Constructor
    // ----------------------------------------------------------------
    public ConstraintAnchorHolder(LayoutWidget widget) {
        this.dimension = new DimensionNode(this);
        this.resolutionState = 0;
        this.resolved = false;
        this.start = new AnchorNode(this);
        this.end = new AnchorNode(this);
        // Defaults to 1.
        this.weight = 1;
        this.widget = widget;
    }

    // ----------------------------------------------------------------
    //  Static helpers
    // ----------------------------------------------------------------
    public static void connect(AnchorNode from, AnchorNode to, int margin) {
        // Records the link in both directions, so the target knows which nodes depend on it.
        from.targets.add(to);
        from.margin = margin;
        to.dependencies.add(from);
    }

    /**
     * Maps the target anchor's type ordinal to a node on the target widget. Ordinals 1 and 3
     * select the horizontal run's start and end, 2 and 4 select the vertical run's start and end,
     * and 5 selects the vertical baseline. A missing target or any other ordinal gives null.
     */
    public static AnchorNode getTarget(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target == null) return null;
        LayoutWidget widget = target.owner;
        int type = ExceptionMessageFormatter.ordinal(target.type);
        switch (type) {
            case 1:
                return widget.horizontalRun.start;
            case 2:
                return widget.verticalRun.start;
            case 3:
                return widget.horizontalRun.end;
            case 4:
                return widget.verticalRun.end;
            case 5:
                return widget.verticalRun.baseline;
            default:
                return null;
        }
    }

    /**
     * Unlike getTarget, this picks the run by orientation rather than by anchor type. Ordinals 1
     * and 2 then give its start, and 3 and 4 give its end.
     */
    public static AnchorNode getTargetAnchor(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target == null) return null;
        LayoutWidget widget = target.owner;
        ConstraintAnchorHolder live;
        if (orientation == 0) {
            live = widget.horizontalRun;  // horizontal run
        } else {
            live = widget.verticalRun;  // vertical run
        }
        int type = ExceptionMessageFormatter.ordinal(target.type);
        switch (type) {
            case 1:
            case 2:
                return live.start;
            case 3:
            case 4:
                return live.end;
            default:
                return null;
        }
    }

    // ----------------------------------------------------------------
    //  Methods
    // ----------------------------------------------------------------
    public abstract void applyHorizontal();

    public abstract void applyVertical();

    public abstract boolean isSolved();

    /**
     * An unresolved dimension reads as 0.
     */
    public long getResolvedValue() {
        AnchorNode dimensionTarget = this.dimension;
        if (dimensionTarget.resolved) {
            return dimensionTarget.value;
        }
        return 0L;
    }

    public abstract void updateChain();

    public final void connectWithDimension(AnchorNode from, AnchorNode to, int margin, DimensionNode dimension) {
        // The source node depends on both the target and this holder's dimension node. The given
        // dimension also records the source as a dependant.
        from.targets.add(to);
        from.targets.add(this.dimension);
        from.marginFactor = margin;
        from.marginDependency = dimension;
        to.dependencies.add(from);
        dimension.dependencies.add(from);
    }

    /**
     * Example: with size 300 and a maximum of 200, the result is 200. With no positive maximum,
     * the size is raised to the minimum.
     */
    public final int getLimitedSize(int size, int orientation) {
        LayoutWidget w = this.widget;
        if (orientation == 0) {
            // HORIZONTAL
            int maxP = w.maxWidth;
            int minP = w.minWidth;
            int res = Math.max(minP, size);
            if (maxP > 0) {
                res = Math.min(maxP, size);
            }
            return res != size ? res : size;
        } else {
            // VERTICAL
            int maxP = w.maxHeight;
            int minP = w.minHeight;
            int res = Math.max(minP, size);
            if (maxP > 0) {
                res = Math.min(maxP, size);
            }
            return res != size ? res : size;
        }
    }

    public final void applyConstraint(WidgetAnchor from, WidgetAnchor to, int orientation) {
        AnchorNode start = getTarget(from);
        AnchorNode end = getTarget(to);

        // Does nothing until both target positions are known; a later call can retry.
        if (!start.resolved || !end.resolved) return;

        // Margins push the start inward and pull the end inward. Example: a target at 0 with
        // margin 10 and a target at 200 with margin 10 give a distance of 180.
        int startPos = start.value + from.getMargin();
        int endPos = end.value - to.getMargin();

        int distance = endPos - startPos;

        // ---- MATCH_CONSTRAINT sizing ----
        if (!this.dimension.resolved && this.dimensionBehaviour == 3) {
            int mode = this.mode;
            if (mode == 0) {
                // fill the available distance, clamped to the min/max size
                this.dimension.resolve(getLimitedSize(distance, orientation));
            } else if (mode == 1) {
                // wrapped size, never larger than the available distance
                this.dimension.resolve(Math.min(getLimitedSize(this.dimension.wrapValue, orientation), distance));
            } else if (mode == 2) {
                // percentage of the parent's resolved size
                LayoutWidget parentWidget = this.widget.parent;
                if (parentWidget != null) {
                    ConstraintAnchorHolder holder = (orientation == 0) ? parentWidget.horizontalRun : parentWidget.verticalRun;
                    if (holder.dimension.resolved) {
                        float ratio = (orientation == 0) ? this.widget.percentWidth : this.widget.percentHeight;
                        // Example: a parent size of 300 and a percent of 0.5 give (int)(150.5),
                        // which is 150, before clamping.
                        this.dimension.resolve(getLimitedSize((int) (holder.dimension.value * ratio + 0.5f), orientation));
                    }
                }
            } else if (mode == 3) {
                // derived from the other side through the dimension ratio
                LayoutWidget current = this.widget;

                // Check if both dimensions are MATCH_CONSTRAINT in ratio mode
                ConstraintAnchorHolder horizontal = current.horizontalRun;
                ConstraintAnchorHolder vertical = current.verticalRun;
                boolean bothConstraint = (horizontal.dimensionBehaviour == 3 && horizontal.mode == 3) &&
                        (vertical.dimensionBehaviour == 3 && vertical.mode == 3);

                // When both orientations are in ratio mode, neither can be derived from the other
                // here.
                if (!bothConstraint) {
                    ConstraintAnchorHolder partner = (orientation == 0) ? current.verticalRun : current.horizontalRun;
                    if (partner.dimension.resolved) {
                        float ratio = current.dimensionRatio;
                        int partnerDim = partner.dimension.value;
                        // Vertical divides by the ratio, horizontal multiplies by it
                        int computed;
                        if (orientation == 1) {
                            // Example: with a partner of 200 and a ratio of 2, the vertical size
                            // is 100 and the horizontal size would be 400.
                            computed = (int) (partnerDim / ratio + 0.5f);
                        } else {
                            computed = (int) (partnerDim * ratio + 0.5f);
                        }
                        this.dimension.resolve(computed);
                    }
                }
                // bothConstraint: left unresolved here
            }
        }

        if (this.dimension.resolved) {
            // When the dimension exactly fills the gap, the margins fix both ends with no bias
            // needed.
            if (this.dimension.value == distance) {
                this.start.resolve(startPos);
                this.end.resolve(endPos);
            } else {
                // Dimension doesn't fill gap: position by bias
                LayoutWidget current = this.widget;
                float bias = (orientation == 0) ? current.horizontalBias : current.verticalBias;

                // Margins are dropped and a bias of 0.5 is forced. Example: a node at 100 and a
                // size of 40 give a start of (int)(100.5 - 20), which is 80, and an end of 120.
                if (start == end) {
                    // Both sides attached to the same node: center on it
                    startPos = start.value;
                    endPos = end.value;
                    bias = 0.5f;
                }

                // The free space is split by the bias. Example: start 0, end 100, size 40 and bias
                // 0.5 give (int)(0.5 + 60 * 0.5), which is 30, and the end becomes 70.
                int startOffset = (int) (startPos + 0.5f + (endPos - startPos - this.dimension.value) * bias);
                this.start.resolve(startOffset);
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }
}
