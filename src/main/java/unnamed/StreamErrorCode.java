package unnamed;

// HTTP/2 error codes (RFC 7540 section 7) with their wire values.
public enum StreamErrorCode {
    PROTOCOL_ERROR(1);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
