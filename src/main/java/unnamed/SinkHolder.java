package unnamed;

/** Holds the audio output a routing monitor reports to. */
public final class SinkHolder {
    public final AudioOutput output;

    public SinkHolder(AudioOutput output) {
        this.output = output;
    }
}
