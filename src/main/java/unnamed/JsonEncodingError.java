/*
 * IllegalArgumentException subtype, carrying only a message, for JSON encoding failures.
 */
package unnamed;

public class JsonEncodingError extends IllegalArgumentException {
    public JsonEncodingError(String message) {
        super(message);
    }
}
