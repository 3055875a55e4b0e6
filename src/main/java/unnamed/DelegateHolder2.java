package unnamed;

/**
 * Holds one DelegateTarget, and the reference never changes after construction.
 */
public final class DelegateHolder2 implements DelegateHandle {
    public final DelegateTarget delegate;

    public DelegateHolder2(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
