package unnamed;

/** The configuration of an initialized audio track, as sent to listeners. */
public final class AudioConfig {
}
