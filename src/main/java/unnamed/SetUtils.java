package unnamed;

public final class SetUtils {
    private SetUtils() {
    }

    // Ends building: the same set, read-only from now on.
    public static SetBuilder build(SetBuilder builder) {
        builder.readOnly = true;
        return builder;
    }
}
