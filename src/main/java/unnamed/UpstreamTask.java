package unnamed;

/** A TaskSource operator over one upstream source; subscribe hands the observer to dispatch. */
public abstract class UpstreamTask implements TaskSource {
    public final TaskSource source;

    public UpstreamTask(TaskSource source) {
        this.source = source;
    }

    @Override
    public final void subscribe(TaskObserver observer) {
        if (observer == null) throw new NullPointerException("observer is null");
        dispatch(observer);
    }

    public abstract void dispatch(TaskObserver observer);
}
