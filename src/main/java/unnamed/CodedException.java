/*
 * Wraps an exception together with an integer code through its superclass.
 */
package unnamed;

public class CodedException extends ExceptionWithCode {
    public CodedException(Exception exc, int code) {
        super(exc, code);
    }
}
