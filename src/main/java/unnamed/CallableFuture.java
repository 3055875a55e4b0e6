package unnamed;

/** The future of a Callable: SwitchRunnableWithArgument kind 21 runs the callable and stores its outcome here. */
public final class CallableFuture extends AbstractResultFuture {
}
