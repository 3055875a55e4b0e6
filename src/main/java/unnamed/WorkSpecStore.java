package unnamed;

import androidx.work.impl.WorkDatabase;

// Reads and writes the workspec table of a work database.
public final class WorkSpecStore {
    public final WorkDatabase database;

    public WorkSpecStore(WorkDatabase database) {
        this.database = database;
    }

    // null when no work has this id.
    public WorkState getState(String workId) {
        return (WorkState) DbUtil.performQuery(database, true, false, new WorkQuery(workId, 0));
    }
}
