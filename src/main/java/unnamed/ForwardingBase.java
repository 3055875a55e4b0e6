package unnamed;

/** Base of a wrapper that forwards to delegate() (guava ForwardingObject). */
public abstract class ForwardingBase {

    /** kind is the shared base's tag (5 for a forwarding map); forwarding does not depend on it. */
    public ForwardingBase(int kind) {
    }

    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
