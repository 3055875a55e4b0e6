/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
