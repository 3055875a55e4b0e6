package unnamed;

// Builds "Name{a=1, b=2}" from the values added in order.
public final class ToStringHelper {
    private final StringBuilder builder;
    private boolean first = true;

    public ToStringHelper(String className) {
        this.builder = new StringBuilder(className).append('{');
    }

    // Value first, then its name, as the callers pass them.
    public ToStringHelper add(Object value, String name) {
        if (!first) {
            builder.append(", ");
        }
        first = false;
        builder.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString() + '}';
    }
}
