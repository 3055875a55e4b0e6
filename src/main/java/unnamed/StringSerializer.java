package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final iq2 DESCRIPTOR = new iq2("kotlin.String", eq2.r);

    @Override
    public m73 getDescriptor() {
        return DESCRIPTOR;
    }
}
