/*
 * A lite protobuf message with one int field, value_, under field number 1. The runtime drives it
 * through dynamicMethod, which hands out the shared default instance, new instances, builders,
 * field metadata and a lazily created parser. getValue reads the field.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int value_;

    static {
        // Registers the default instance when the class loads, so the runtime can look it up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // ordinalOf maps the requested operation to the index switched on here.
        switch (ExceptionMessageFormatter.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name list points the runtime at the backing field value_.
                Object[] fieldNames = {"value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: PARSER is volatile, so at most one parser is built
                // under the class lock, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ValueMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Unknown indexes go to Failures.unsupportedOperation, and null is returned only
                // if that call returns.
                Failures.unsupportedOperation();
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
