package unnamed;

// A plain job, e.g. the one a scope adds to its context (SuspendResult).
public final class JobImpl extends JobSupport {
    public JobImpl(Job parent) {
        super(parent);
        initParentJob();
    }
}
