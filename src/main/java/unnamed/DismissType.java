/*
 * How an in-app message was dismissed; passed to DisplayCallbacks.
 */
package unnamed;

public enum DismissType {
    CLICK
}
