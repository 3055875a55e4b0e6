/*
 * Holds only references and has no behavior. The fields are final, but schedulers is the caller's
 * raw list as passed, not a copy.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

// The work manager's parts: database, processor and schedulers (WorkScheduler).
public final class WorkRuntime {
    public final WorkDatabase database;
    public final WorkProcessor processor;
    public final List schedulers;

    public WorkRuntime(WorkDatabase database, WorkProcessor processor, List schedulers) {
        this.database = database;
        this.processor = processor;
        this.schedulers = schedulers;
    }
}
