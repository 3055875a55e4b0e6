/*
 * Tracks a nesting depth; close decrements it, and a close at depth zero or below reports a failed
 * state and leaves depth unchanged.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {
    public static final CipherFactory POOL = new CipherFactory(8);
    public int depth;

    @Override
    public final void close() {
        int i = this.depth;
        if (i <= 0) {
            ErrorReporter.failState("Mismatched calls to RecursionDepth (possible error in core library)");
        } else {
            this.depth = i - 1;
        }
    }
}
