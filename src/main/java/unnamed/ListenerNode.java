package unnamed;

import java.util.concurrent.Executor;

/** One listener of a BaseFuture, in a stack; TOMBSTONE marks a future whose listeners have run. */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
