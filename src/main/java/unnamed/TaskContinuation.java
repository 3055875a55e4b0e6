/*
 * Callback run after a pending task ends; then may return any value or throw any exception.
 */
package unnamed;

public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
