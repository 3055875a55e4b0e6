/*
 * Wraps a session identifier string, as held by SessionState.
 */
package unnamed;

public final class SessionId {
    public final String value;

    public SessionId(String value) {
        this.value = value;
    }
}
