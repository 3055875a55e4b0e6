/*
 * Wraps a single client delegate in a final field so it can be passed as one object.
 */
package unnamed;

public final class DelegateHolder {
    public final ClientDelegate delegate;

    public DelegateHolder(ClientDelegate delegate) {
        this.delegate = delegate;
    }
}
