/*
 * Receives progress as a percent and a call when the work finishes.
 */
package unnamed;

public interface ProgressTarget {
    void onProgress(int percent);

    void onFinished();
}
