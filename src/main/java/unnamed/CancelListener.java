/*
 * Callback with one method, run when something is cancelled.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
