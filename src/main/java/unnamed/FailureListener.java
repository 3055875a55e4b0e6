/*
 * A callback that receives the Exception from an operation that failed.
 */
package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
