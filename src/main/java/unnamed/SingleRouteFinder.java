/*
 * A route plan for a connection that already exists: it is always ready, and handleSuccess returns
 * the stored connection. Connecting, retrying or cancelling has nothing left to do, so each of
 * those calls throws IllegalStateException.
 */
package unnamed;

public final class SingleRouteFinder implements RoutePlan {
    public final RealConnection route;

    public SingleRouteFinder(RealConnection route) {
        this.route = route;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final RoutePlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectResult connectTcp() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final RealConnection handleSuccess() {
        return this.route;
    }

    @Override
    public final ConnectResult connectTls() {
        throw new IllegalStateException("already connected");
    }
}
