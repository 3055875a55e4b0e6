/*
 * Reacts to the end of a realtime-stream request. On success it clears the client's in-progress
 * flag; on failure it reports the failure to the client and asks it to retry later. Any kind other
 * than 5 throws.
 */
package unnamed;

/** Completion listener. Kind 5 ends a realtime-stream request and retries it after a failure. */
public final class TaskCallback {
    public final RealtimeConfigClient client;
    public final int kind;
    public final Promise task;

    public TaskCallback(RealtimeConfigClient client, int kind, Promise task) {
        this.client = client;
        this.kind = kind;
        this.task = task;
    }

    public void onComplete(PendingTask completed) {
        switch (kind) {
            case 5:
                if (task.isSuccessful()) {
                    // The flag is written while holding the client's monitor, so a thread that
                    // later locks the client sees false.
                    synchronized (client) {
                        client.requestInProgress = false;
                    }
                } else {
                    // On failure the in-progress flag is left unchanged, and the client hears of
                    // the failure before the retry is scheduled.
                    client.onStreamFailed();
                    client.retryLater();
                }
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
