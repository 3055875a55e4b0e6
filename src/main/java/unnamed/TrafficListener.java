package unnamed;

/** Receives the proxy's relayed byte counts: client to upstream (sent), upstream to client (received). */
public interface TrafficListener {
    void onDataSent(int bytes);

    void onDataReceived(int bytes);
}
