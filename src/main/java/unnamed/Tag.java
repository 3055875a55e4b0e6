package unnamed;

/** Builds "Name{label=value, ...}" for toString (guava ToStringHelper). */
public final class Tag {
    public final StringBuilder text;
    public String separator = "";

    public Tag(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public Tag add(Object value, String label) {
        text.append(separator).append(label).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}
