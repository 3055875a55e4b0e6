package unnamed;

/** Holds the future that a task completes (read by SwitchRunnable2 kind 21). */
public final class FutureHolder {
    public final AbstractResultFuture future;

    public FutureHolder(AbstractResultFuture future) {
        this.future = future;
    }
}
