package unnamed;

import java.util.ArrayList;

// A Tasks API task: completes once, with a result or an exception.
public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> onComplete = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    /** Completes the task unless it is complete already; false when it was. */
    public boolean complete(Object value, Exception error) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    /** Runs the action once the task completes, at once if it has. */
    public void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(action);
                return;
            }
        }
        action.run();
    }
}
