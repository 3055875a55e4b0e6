package unnamed;

/** An audio sink: its current track handle, the listener of its owner and its capabilities receiver. */
public final class AudioOutput {
    public SinkHandle activeHandle;
    public SinkListener listener;
    public CapabilitiesReceiver capabilitiesReceiver;
}
