package unnamed;

import java.io.IOException;

/** Media data could not be parsed; contentIsMalformed tells bad data from unsupported data. */
public class ParseFailureException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParseFailureException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
