package unnamed;

/** Relays events to a target; post sends an audio track configuration to a listener set. */
public final class EventRelay {
    public final Object target;

    public EventRelay(Object target) {
        this.target = target;
    }

    public static void post(ListenerSet listeners, AudioConfig config) {
        listeners.sendEvent(1031, listener -> ((PlayerListener) listener).onAudioTrackInitialized(config));
    }
}
