package unnamed;

/** The disposable a single-value source hands to its observer. */
public interface DisposableHandle extends Disposable {
}
