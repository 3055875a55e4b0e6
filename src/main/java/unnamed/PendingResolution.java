/*
 * Resolution with no value yet: getValue always throws IllegalStateException.
 */
package unnamed;

public final class PendingResolution extends Resolution {
    @Override
    public final ResolvedValue getValue() {
        throw new IllegalStateException("Resolution is pending");
    }
}
