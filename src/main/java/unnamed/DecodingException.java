package unnamed;

/** Input that does not match what a serializer expects. */
public class DecodingException extends IllegalArgumentException {
    public DecodingException(String message) {
        super(message);
    }
}
