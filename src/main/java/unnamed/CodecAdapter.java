package unnamed;

/** A started platform codec that the renderer feeds. */
public interface CodecAdapter {
}
