/*
 * Parse failure that keeps an immutable copy of the individual sniff failures and appends them to
 * its message.
 */
package unnamed;

public final class SniffException extends ParseFailureException {

    public SniffException(String message, ArrayFrozenList failureList) {
        super(message, null, false, 1);
        failures = FrozenList.copyOf(failureList);
    }

    public final FrozenList failures;

    @Override
    public final String getMessage() {
        // With no failures the message is returned unchanged; otherwise the list goes on a new
        // line after the message.
        var superMessage = super.getMessage();
        if (failures.isEmpty()) return superMessage;
        else return superMessage + "\nsniff failures: " + failures;
    }
}
