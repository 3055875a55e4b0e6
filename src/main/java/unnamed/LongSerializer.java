package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final iq2 DESCRIPTOR = new iq2("kotlin.Long", eq2.LONG);

    @Override
    public m73 getDescriptor() {
        return DESCRIPTOR;
    }
}
