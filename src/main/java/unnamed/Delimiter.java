package unnamed;

// A delimiter text, made by d().
public final class Delimiter {
    public final String value;

    private Delimiter(String value) {
        this.value = value;
    }

    public static Delimiter d(String value) {
        return new Delimiter(value);
    }
}
