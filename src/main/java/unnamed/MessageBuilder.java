package unnamed;

/** Builds a message from a fresh mutable copy of the default instance. */
public final class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public final GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.invokeMethod(4);
    }
}
