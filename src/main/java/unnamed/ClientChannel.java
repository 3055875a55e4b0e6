package unnamed;

// A channel to one target: it leaves idle by starting its resolver and helper, and goes back to
// idle by dropping them.
public final class ClientChannel {
    public static final CallStatus SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    public final SyncContext syncContext = new SyncContext();
    public final ChannelLogger channelLogger;
    public final StateManager stateManager = new StateManager();
    public final InUseAggregator inUseAggregator = new InUseAggregator();
    public final DelayedTransport delayedTransport = new DelayedTransport();
    // Marks the calls waiting for the channel in inUseAggregator.
    public final Object pendingCalls = new Object();
    public NameResolver nameResolver;
    public boolean resolverStarted;
    public ChannelHelper lbHelper;

    public ClientChannel(String target) {
        this.channelLogger = new ChannelLogger(target);
        this.nameResolver = new NameResolver(target);
    }

    public void exitIdleMode() {
        if (lbHelper != null || nameResolver == null) {
            return;
        }
        channelLogger.log(2, "Exiting idle mode");
        lbHelper = new ChannelHelper(this);
        nameResolver.refresh();
        resolverStarted = true;
        stateManager.gotoState(ChannelState.CONNECTING);
    }

    // With restart a fresh resolver for the same host waits for the next exit from idle;
    // without it the channel has none left.
    public void shutdownResolver(boolean restart) {
        if (nameResolver != null) {
            resolverStarted = false;
            nameResolver = restart ? new NameResolver(nameResolver.host) : null;
        }
        lbHelper = null;
    }
}
