/*
 * Callback that receives one float progress value through setProgress.
 */
package unnamed;

public interface FloatConsumer {
    void setProgress(float progress);
}
