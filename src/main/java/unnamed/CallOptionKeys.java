package unnamed;

public final class CallOptionKeys {
    private CallOptionKeys() {}

    // Nanoseconds that the call waited for name resolution (a Long).
    public static final AttributeKey NAME_RESOLUTION_DELAY = new AttributeKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED");
}
