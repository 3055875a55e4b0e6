package unnamed;

public final class DoubleSerializer implements ValueSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final iq2 DESCRIPTOR = new iq2("kotlin.Double", eq2.DOUBLE);

    @Override
    public m73 getDescriptor() {
        return DESCRIPTOR;
    }
}
