package unnamed;

/** Descriptor of a primitive value: a serial name and a primitive kind. */
public final class iq2 implements m73 {
    public final String serialName;
    public final eq2 kind;

    public iq2(String serialName, eq2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
