package unnamed;

/** The kind of a primitive descriptor. r is STRING. */
public final class eq2 {
    public static final eq2 r = new eq2("STRING");
    public static final eq2 DOUBLE = new eq2("DOUBLE");
    public static final eq2 INT = new eq2("INT");
    public static final eq2 LONG = new eq2("LONG");
    public static final eq2 CHAR = new eq2("CHAR");

    public final String name;

    private eq2(String name) {
        this.name = name;
    }
}
