/*
 * Throws a bare IllegalStateException, with no message, from one shared call.
 */
package unnamed;

/** Throwing helpers. */
public final class Errors {
    private Errors() {}

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
