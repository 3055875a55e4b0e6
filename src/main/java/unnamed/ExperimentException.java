/*
 * A checked exception carrying only a message, thrown when experiment map data fails validation.
 */
package unnamed;

public final class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
