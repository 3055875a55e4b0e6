package unnamed;

/**
 * A listener for progress updates.
 */
public interface ProgressListener {

  /** Called when the task has made progress. */
  void onProgress(int percent);

  /** Called when the task has completed. */
  void onFinished();
}
