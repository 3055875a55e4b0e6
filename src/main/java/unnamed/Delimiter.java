package unnamed;

// A delimiter text, made by of().
public final class Delimiter {
    public final String value;

    private Delimiter(String value) {
        this.value = value;
    }

    public static Delimiter of(String value) {
        return new Delimiter(value);
    }
}
