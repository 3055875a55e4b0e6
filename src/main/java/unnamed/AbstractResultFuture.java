package unnamed;

/** A future that outside code completes with set or setException. */
public abstract class AbstractResultFuture extends BaseFuture {
}
