/*
 * Keeps the context, event store, scheduler settings and job id base together. All four are final
 * fields, set once by the constructor.
 */
package unnamed;

import android.content.Context;

// Schedules upload jobs for the events in the store.
public final class WorkSchedulerImpl {
    public final Context context;
    public final LocalEventStore store;
    public final SchedulerSettings settings;
    public final int jobIdBase;

    public WorkSchedulerImpl(Context context, LocalEventStore store, SchedulerSettings settings, int jobIdBase) {
        this.context = context;
        this.store = store;
        this.settings = settings;
        this.jobIdBase = jobIdBase;
    }
}
