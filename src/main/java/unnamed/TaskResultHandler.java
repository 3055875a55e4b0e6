/*
 * Callback given a pending task, a count and a map of values, which returns any object.
 */
package unnamed;

import java.util.HashMap;

public interface TaskResultHandler {
    Object handleResult(PendingTask task, long count, HashMap values);
}
