package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The proxy's clients (entries: IP to ConnectedDeviceInfo) and a ring of the last 500 requests
 * (slots; count is the sequence number of the newest). ProxyService.stopProxy clears both.
 */
public final class ConnectionTracker {
    public static final ConnectionTracker INSTANCE = new ConnectionTracker();
    public static final int CAPACITY = 500;

    public final ConcurrentHashMap<String, ConnectedDeviceInfo> entries = new ConcurrentHashMap<>();
    public final Object lock = new Object();
    public final Object[] slots = new Object[CAPACITY];
    public int count;
    /** Changes when the log starts again from 0, so a reader can tell a cleared log from an old one. */
    public long epoch = System.currentTimeMillis();

    /** Counts a new session of the client and returns its record. */
    public ConnectedDeviceInfo openSession(String ip) {
        ConnectedDeviceInfo device = entries.computeIfAbsent(ip, key -> {
            ConnectedDeviceInfo d = new ConnectedDeviceInfo();
            d.ip = key;
            d.firstSeenAt = System.currentTimeMillis();
            return d;
        });
        synchronized (device) {
            device.sessionCount++;
        }
        return device;
    }

    public void addTraffic(ConnectedDeviceInfo device, boolean sent, int bytes) {
        synchronized (device) {
            if (sent) device.sentBytes += bytes;
            else device.receivedBytes += bytes;
        }
    }

    public void log(String ip, String method, String target, String status) {
        ProxyLogEntry entry = new ProxyLogEntry();
        entry.time = System.currentTimeMillis();
        entry.ip = ip;
        entry.method = method;
        entry.target = target;
        entry.status = status;
        synchronized (lock) {
            if (count == 0) epoch = Math.max(epoch + 1, entry.time);
            entry.seq = ++count;
            slots[(int) ((entry.seq - 1) % CAPACITY)] = entry;
        }
    }

    /**
     * The devices and the log entries after sinceSeq (all of them if sinceSeq is past the newest,
     * flagged "whole_log"), as a Bundle that can cross processes.
     */
    public Bundle snapshot(long sinceSeq) {
        Bundle b = new Bundle();
        ArrayList<Bundle> devices = new ArrayList<>();
        for (ConnectedDeviceInfo d : entries.values()) devices.add(d.toBundle());
        ArrayList<Bundle> logs = new ArrayList<>();
        synchronized (lock) {
            boolean whole = sinceSeq <= 0 || sinceSeq > count;
            long first = Math.max(whole ? 1 : sinceSeq + 1, count - CAPACITY + 1);
            for (long seq = first; seq <= count; seq++) {
                ProxyLogEntry e = (ProxyLogEntry) slots[(int) ((seq - 1) % CAPACITY)];
                if (e != null) logs.add(e.toBundle());
            }
            b.putLong("seq", count);
            b.putLong("epoch", epoch);
            b.putBoolean("whole_log", whole);
        }
        b.putParcelableArrayList("devices", devices);
        b.putParcelableArrayList("logs", logs);
        return b;
    }
}
