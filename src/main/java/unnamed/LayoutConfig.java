package unnamed;

// Window size, flags and gravity of an in-app message, and whether it slides in.
public final class LayoutConfig {
    public final Integer width;
    public final Integer height;
    public final Integer flags;
    public final Integer gravity;
    public final Boolean animate;

    public LayoutConfig(Integer width, Integer height, Integer flags, Integer gravity, Boolean animate) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.gravity = gravity;
        this.animate = animate;
    }
}
