package unnamed;

/** The reading position in a JSON input, and its failure reports. */
public class JsonLexer {
    public int currentPosition;

    /** Throws for the input at position; a negative position leaves the offset out. */
    public void fail(int position, String message, String hint) {
        String text = hint.isEmpty() ? message : message + "\n" + hint;
        throw new JsonDecodingError(position >= 0 ? "Unexpected JSON token at offset " + position + ": " + text : text);
    }

    /** fail with no hint; bit 2 of defaults takes the lexer's current position instead of position. */
    public static void reportError(JsonLexer lexer, String message, int position, int defaults) {
        lexer.fail((defaults & 2) != 0 ? lexer.currentPosition : position, message, "");
    }
}
