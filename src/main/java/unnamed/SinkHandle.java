package unnamed;

/** A handle on the track an AudioOutput plays through; events from a replaced handle are stale. */
public final class SinkHandle {
    public final AudioOutput output;

    public SinkHandle(AudioOutput output) {
        this.output = output;
    }
}
