/*
 * Base for sources that wrap another ReadableSource and pass each of the four calls shown straight
 * to it. isFinished and hasRemaining are final, while subclasses may override size and seek.
 */
package unnamed;

public abstract class ForwardingReadableSource implements ReadableSource  {
    public final ReadableSource delegate;
    public ForwardingReadableSource(ReadableSource delegate) {
        this.delegate = delegate;
    }
    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final boolean hasRemaining() {
        return this.delegate.hasRemaining();
    }

    @Override
    public long size() {
        return this.delegate.size();
    }

    @Override
    public Source seek(long position) {
        return this.delegate.seek(position);
    }
}
