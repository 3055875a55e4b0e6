/*
 * Implements the release callback for a fragment owner; release throws NullPointerException when
 * owner is null.
 */
package unnamed;

public final class CallbackAdapter implements ReleaseCallback {
    public final BaseFragment owner;

    public CallbackAdapter(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        this.owner.getClass();
    }
}
