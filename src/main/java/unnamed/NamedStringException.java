/*
 * Exception type that hands its message straight to BaseException.
 */
package unnamed;

public final class NamedStringException extends BaseException {
    public NamedStringException(String message) {
        super(message);
    }
}
