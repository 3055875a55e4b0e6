/*
 * Holds the SessionId of a session's state.
 */
package unnamed;

public final class SessionState {
    public final SessionId id;

    public SessionState(SessionId id) {
        this.id = id;
    }
}
