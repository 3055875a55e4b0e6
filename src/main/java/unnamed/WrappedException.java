/*
 * Passes the wrapped exception and its integer code to CodedException unchanged.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(Exception exc, int code) {
        super(exc, code);
    }
}
