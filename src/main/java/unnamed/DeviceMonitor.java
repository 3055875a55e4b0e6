package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.renrotor.vpnshare.service.ProxyService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UI's client of ProxyService: binds it, polls it every second (SwitchRunnable kind 26) and
 * hands the answers to its listeners on the main thread. Keeps the current devices and the last
 * 500 log entries, which a new listener receives at once.
 */
public final class DeviceMonitor implements ServiceConnection, Handler.Callback {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Messenger service;
    public long lastSeq;
    public long epoch;
    public boolean running;
    public List devices = new ArrayList();
    public final ArrayList logs = new ArrayList();
    public final Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), this));
    public final Runnable pollRunnable = new SwitchRunnable(26, this);
    public final CopyOnWriteArrayList<DeviceListListener> listeners = new CopyOnWriteArrayList<>();

    public DeviceMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Binds the service and starts polling. The binding neither creates nor keeps the service
     * (flags 0): it connects while the service runs, so a stopped service is destroyed as usual.
     */
    public void start() {
        context.bindService(new Intent(context, ProxyService.class), this, 0);
        handler.removeCallbacks(pollRunnable);
        handler.post(pollRunnable);
    }

    public void stop() {
        handler.removeCallbacks(pollRunnable);
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
        setConnected(false);
    }

    public void addListener(DeviceListListener listener) {
        if (listeners.addIfAbsent(listener)) {
            listener.onRunningChanged(running);
            listener.updateDeviceList(devices);
            if (!logs.isEmpty()) listener.onLogsAdded(new ArrayList(logs));
        }
    }

    /** Connected: polls at once. Disconnected: the proxy shows as stopped, with no devices. */
    public void setConnected(boolean connected) {
        if (connected) {
            handler.removeCallbacks(pollRunnable);
            handler.post(pollRunnable);
            return;
        }
        service = null;
        setRunning(false);
        devices = new ArrayList();
        for (DeviceListListener l : listeners) l.updateDeviceList(devices);
    }

    private void setRunning(boolean running) {
        if (this.running == running) return;
        this.running = running;
        for (DeviceListListener l : listeners) l.onRunningChanged(running);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // No binder: nothing to poll (a host that runs no service, such as a bare Robolectric).
        if (binder == null) return;
        service = new Messenger(binder);
        setConnected(true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        setConnected(false);
    }

    /** The service's reply (what 2): see ConnectionTracker.snapshot and MessageHandler. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 2) return false;
        Bundle data = msg.getData();
        long seq = data.getLong("seq");
        ArrayList<Bundle> logBundles = data.getParcelableArrayList("logs");
        ArrayList added = new ArrayList();
        if (data.getLong("epoch") != epoch || seq < lastSeq) {
            // The service's log was cleared (or is another one): start over from its first entry.
            epoch = data.getLong("epoch");
            if (!logs.isEmpty()) {
                logs.clear();
                for (DeviceListListener l : listeners) l.onLogsCleared();
            }
            if (!data.getBoolean("whole_log")) {
                lastSeq = 0;
                logBundles = null;
            }
        }
        if (logBundles != null) {
            for (Bundle b : logBundles) added.add(ProxyLogEntry.fromBundle(b));
            lastSeq = seq;
        }
        ArrayList list = new ArrayList();
        ArrayList<Bundle> deviceBundles = data.getParcelableArrayList("devices");
        for (Bundle b : deviceBundles) list.add(ConnectedDeviceInfo.fromBundle(b));
        devices = list;
        setRunning(data.getBoolean("running"));
        for (DeviceListListener l : listeners) l.updateDeviceList(list);
        if (!added.isEmpty()) {
            logs.addAll(added);
            if (logs.size() > ConnectionTracker.CAPACITY) logs.subList(0, logs.size() - ConnectionTracker.CAPACITY).clear();
            for (DeviceListListener l : listeners) l.onLogsAdded(added);
        }
        return true;
    }
}
