package unnamed;

import android.os.Bundle;

/** One proxy request in the connection log. status: "allowed", "blocked", "auth_failed" or "failed". */
public final class ProxyLogEntry {
    public long seq;
    /** Epoch ms. */
    public long time;
    public String ip;
    public String method;
    /** host:port of the request. */
    public String target;
    public String status;

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putLong("seq", seq);
        b.putLong("time", time);
        b.putString("ip", ip);
        b.putString("method", method);
        b.putString("target", target);
        b.putString("status", status);
        return b;
    }

    public static ProxyLogEntry fromBundle(Bundle b) {
        ProxyLogEntry e = new ProxyLogEntry();
        e.seq = b.getLong("seq");
        e.time = b.getLong("time");
        e.ip = b.getString("ip");
        e.method = b.getString("method");
        e.target = b.getString("target");
        e.status = b.getString("status");
        return e;
    }
}
