package unnamed;

/** What a metadata decoder read from a buffer. */
public final class ParseResult {
}
