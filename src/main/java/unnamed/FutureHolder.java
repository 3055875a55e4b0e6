package unnamed;

/** Holds the future that a task completes (read by SwitchRunnableWithArgument kind 21). */
public final class FutureHolder {
    public final AbstractResultFuture future;

    public FutureHolder(AbstractResultFuture future) {
        this.future = future;
    }
}
