package unnamed;

// The stream under one call.
public interface ClientStream {
    // Adds what the stream knows about its progress, for a deadline message.
    void appendTimeoutInsight(TimeoutInsight insight);

    void cancel(CallStatus status);
}
