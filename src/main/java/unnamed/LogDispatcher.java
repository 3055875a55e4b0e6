/*
 * Handles one log message together with the context it was logged in.
 */
package unnamed;

public interface LogDispatcher {
    void dispatch(LogContext context, LogMessage message);
}
