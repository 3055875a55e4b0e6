package unnamed;

// A coroutine scope: its context always holds a Job, a new one when the given context has none.
public final class SuspendResult {
    public final ContextSet context;

    public SuspendResult(ContextSet context) {
        this.context = context.get(JobKey.KEY) != null ? context : ContextHelper.plus(context, new JobImpl(null));
    }
}
