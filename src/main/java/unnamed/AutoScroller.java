package unnamed;

// Scrolls a drop-down list while a drag is held near its edge; each animation frame runs one
// step (SwitchRunnable kind 3).
public final class AutoScroller {
    public final DropDownList targetView;
    public final DropDownList listView;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(DropDownList list) {
        this.targetView = list;
        this.listView = list;
    }

    // Goes on while the scroll velocity points where the list can still scroll.
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
