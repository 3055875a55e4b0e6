/*
 * Static helper that builds a Promise already completed with the given result and no failure.
 */
package unnamed;

public final class TaskUtils {
    private TaskUtils() {}

    public static Promise completed(Object result) {
        Promise task = new Promise();
        task.complete(result, null);
        return task;
    }
}
