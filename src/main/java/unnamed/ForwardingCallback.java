/*
 * Sends every callback event unchanged to the callback that delegate() returns, calling it again
 * for each event. Subclasses supply the target and can override only onFailure, since the other
 * methods are final. toString names the delegate.
 */
package unnamed;

public abstract class ForwardingCallback extends CallbackBase {
    @Override
    public void onFailure(String message, Throwable cause) {
        delegate().onFailure(message, cause);
    }

    @Override
    public final void onHeaders(Metadata metadata) {
        delegate().onHeaders(metadata);
    }

    public abstract CallbackBase delegate();

    @Override
    public final void onComplete() {
        delegate().onComplete();
    }

    @Override
    public final void onReady() {
        delegate().onReady();
    }

    @Override
    public final String toString() {
        ToStringHelper tag = SharedUtils.createTag(this);
        tag.add(delegate(), "delegate");
        return tag.toString();
    }
}
