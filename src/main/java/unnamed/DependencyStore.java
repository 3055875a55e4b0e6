package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

// Reads the dependency table of a work database.
public final class DependencyStore {
    public final WorkDatabase database;

    public DependencyStore(WorkDatabase database) {
        this.database = database;
    }

    // Ids of the works that wait for workId.
    public List getDependents(String workId) {
        return (List) DbUtil.performQuery(database, true, false, new WorkQuery(workId, 1));
    }
}
