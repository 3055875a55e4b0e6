package unnamed;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    private static final iq2 DESCRIPTOR = new iq2("kotlin.Char", eq2.CHAR);

    @Override
    public m73 getDescriptor() {
        return DESCRIPTOR;
    }
}
