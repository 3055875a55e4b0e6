/*
 * Decoding failure for malformed or unexpected JSON, thrown by JsonLexer.fail.
 */
package unnamed;

public class JsonDecodingError extends DecodingException {
    public JsonDecodingError(String message) {
        super(message);
    }
}
