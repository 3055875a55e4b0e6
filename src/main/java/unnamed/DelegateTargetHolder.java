/*
 * Wraps one DelegateTarget so it can be passed as a DelegateHandle.
 */
package unnamed;

public final class DelegateTargetHolder implements DelegateHandle {
    public final DelegateTarget delegate;

    public DelegateTargetHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
