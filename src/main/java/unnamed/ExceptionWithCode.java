package unnamed;

// Wraps a cause together with an integer code.
public class ExceptionWithCode extends Exception {
    public final int code;

    public ExceptionWithCode(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
