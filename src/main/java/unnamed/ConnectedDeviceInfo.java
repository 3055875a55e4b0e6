package unnamed;

import android.os.Bundle;

/** One proxy client (by IP): its sessions, the bytes it sent and received, when it was first seen. */
public final class ConnectedDeviceInfo {
    public String ip;
    public int sessionCount;
    public long sentBytes;
    public long receivedBytes;
    /** Epoch ms. */
    public long firstSeenAt;

    public synchronized Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("ip", ip);
        b.putInt("sessions", sessionCount);
        b.putLong("sent", sentBytes);
        b.putLong("received", receivedBytes);
        b.putLong("first_seen", firstSeenAt);
        return b;
    }

    public static ConnectedDeviceInfo fromBundle(Bundle b) {
        ConnectedDeviceInfo d = new ConnectedDeviceInfo();
        d.ip = b.getString("ip");
        d.sessionCount = b.getInt("sessions");
        d.sentBytes = b.getLong("sent");
        d.receivedBytes = b.getLong("received");
        d.firstSeenAt = b.getLong("first_seen");
        return d;
    }
}
