package unnamed;

import java.util.ArrayList;

/**
 * A position in a widget run. It resolves to its single positional target's value plus its margin
 * (or marginFactor times marginDependency's value) once all its targets are resolved, and then
 * tells its dependencies.
 */
public class AnchorNode implements LayoutDependency {
    public final ConstraintAnchorHolder run;
    public final ArrayList<AnchorNode> targets = new ArrayList<>();
    public final ArrayList<LayoutDependency> dependencies = new ArrayList<>();
    public int margin;
    public int marginFactor = 1;
    public DimensionNode marginDependency;
    public boolean resolved;
    public int value;

    public AnchorNode(ConstraintAnchorHolder run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (LayoutDependency dependency : new ArrayList<>(dependencies)) {
            dependency.update(this);
        }
    }

    @Override
    public void update(LayoutDependency node) {
        AnchorNode position = null;
        int positions = 0;
        for (AnchorNode target : targets) {
            if (!target.resolved) {
                return;
            }
            if (!(target instanceof DimensionNode)) {
                position = target;
                positions++;
            }
        }
        if (positions != 1) {
            return;
        }
        int offset = margin;
        if (marginDependency != null) {
            if (!marginDependency.resolved) {
                return;
            }
            offset = marginFactor * marginDependency.value;
        }
        resolve(position.value + offset);
    }
}
