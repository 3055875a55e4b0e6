package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final iq2 DESCRIPTOR = new iq2("kotlin.Int", eq2.INT);

    @Override
    public m73 getDescriptor() {
        return DESCRIPTOR;
    }
}
