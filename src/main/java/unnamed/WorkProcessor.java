package unnamed;

import java.util.HashMap;
import java.util.HashSet;

// Keeps the runners of the works in progress, by work id.
public final class WorkProcessor {
    public static final String TAG = WorkLogger.truncateTag("Processor");

    public final Object lock = new Object();
    public final HashSet<String> cancelledIds = new HashSet<>();
    public final HashMap<String, WorkRunner> workers = new HashMap<>();

    // Call with lock held; null when no runner has this id.
    public WorkRunner removeWorker(String workId) {
        return workers.remove(workId);
    }

    // Interrupts runner with reason; false when there is none.
    public static boolean interrupt(String workId, WorkRunner runner, int reason) {
        if (runner == null) {
            WorkLogger.getInstance().debug(TAG, "WorkerWrapper could not be found for " + workId);
            return false;
        }
        runner.interrupt(reason);
        WorkLogger.getInstance().debug(TAG, "WorkerWrapper interrupted for " + workId);
        return true;
    }
}
