package unnamed;

// The channel's load-balancer helper; it exists while the channel is out of idle.
public final class ChannelHelper {
    public final ClientChannel channel;

    public ChannelHelper(ClientChannel channel) {
        this.channel = channel;
    }
}
