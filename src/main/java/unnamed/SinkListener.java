package unnamed;

/** The listener an audio renderer (owner) sets on its AudioOutput. */
public final class SinkListener {
    public final Object owner;

    public SinkListener(Object owner) {
        this.owner = owner;
    }
}
