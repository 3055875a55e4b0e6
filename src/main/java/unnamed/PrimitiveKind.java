/*
 * A closed set of named kind constants. The private constructor means only these five instances
 * exist, so kinds can be compared by reference.
 */
package unnamed;

/** The kind of a primitive descriptor. */
public final class PrimitiveKind {
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");
    public static final PrimitiveKind DOUBLE = new PrimitiveKind("DOUBLE");
    public static final PrimitiveKind INT = new PrimitiveKind("INT");
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");
    public static final PrimitiveKind CHAR = new PrimitiveKind("CHAR");

    public final String name;

    private PrimitiveKind(String name) {
        this.name = name;
    }
}
