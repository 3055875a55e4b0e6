package unnamed;

/** Decoder counters, updated on the playback thread; synchronizing on it makes the latest counts visible. */
public final class DecoderStats {
}
