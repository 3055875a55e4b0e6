package unnamed;

// Sends crash reports through an event transport.
public final class ReportSender {
    public final EventTransport transport;

    public ReportSender(EventTransport transport) {
        this.transport = transport;
    }
}
