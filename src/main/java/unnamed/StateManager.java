package unnamed;

// A channel's connectivity state; once SHUTDOWN it stays there.
public final class StateManager {
    public ChannelState state = ChannelState.IDLE;

    public void gotoState(ChannelState newState) {
        if (state != ChannelState.SHUTDOWN) {
            state = newState;
        }
    }
}
