package unnamed;

import android.view.View;

/**
 * A widget as the chain code sees it. Anchors 0 and 1 are left and right, 2 and 3 top and bottom;
 * the two-element arrays are indexed by orientation (0 horizontal, 1 vertical).
 */
public class Widget {
    public final Anchor[] anchors = {new Anchor(this), new Anchor(this), new Anchor(this), new Anchor(this)};
    public final Widget[] nextChainWidget = new Widget[2];
    public final Widget[] nextMatchConstraintsWidget = new Widget[2];
    /** 2 = wrap content, 3 = match constraint. */
    public final int[] dimensionBehaviours = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    /** Chain weights; negative = unset. */
    public final float[] weights = {-1.0f, -1.0f};
    public final boolean[] inBarrier = new boolean[2];
    /** 8 = gone. */
    public int visibility;
    public int width;
    public int height;
    public int matchConstraintDefaultWidth;
    public int matchConstraintMinWidth;
    public int matchConstraintMaxWidth;
    public int matchConstraintDefaultHeight;
    public int matchConstraintMinHeight;
    public int matchConstraintMaxHeight;
    /** 0 spread, 1 spread inside, 2 packed. */
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float horizontalBiasPercent = 0.5f;
    public float verticalBiasPercent = 0.5f;

    public int getWidth() {
        return visibility == View.GONE ? 0 : width;
    }

    public int getHeight() {
        return visibility == View.GONE ? 0 : height;
    }

    public int getLength(int orientation) {
        return orientation == 0 ? getWidth() : getHeight();
    }
}
