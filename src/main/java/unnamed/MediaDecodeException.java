package unnamed;

/** A failure while decoding media; reason is a code for the kind of failure (0 when it comes from the codec). */
public class MediaDecodeException extends Exception {
    public final int reason;

    public MediaDecodeException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
