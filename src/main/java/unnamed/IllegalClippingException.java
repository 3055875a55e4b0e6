package unnamed;

import java.io.IOException;

/** Thrown when a timeline cannot be clipped: reason 0 wrong window count, 1 start not seekable, 2 start after end. */
public final class IllegalClippingException extends IOException {
    public final int reason;

    public IllegalClippingException(int reason) {
        super(reason == 0 ? "Illegal clipping: invalid period count"
                : reason == 1 ? "Illegal clipping: not seekable to start" : "Illegal clipping: unknown");
        this.reason = reason;
    }

    public IllegalClippingException(int reason, long startUs, long endUs) {
        super("Illegal clipping: start exceeds end (start=" + startUs + ", end=" + endUs + ")");
        this.reason = reason;
    }
}
