package unnamed;

// One way to connect to a server (okhttp RoutePlanner.Plan): TCP, then TLS, then a connection.
public interface RoutePlan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTls();

    RealConnection handleSuccess();

    void cancel();

    RoutePlan retry();
}
