package unnamed;

/** A source positioned for reading, as returned by ReadableSource.seek. */
public interface Source {
}
