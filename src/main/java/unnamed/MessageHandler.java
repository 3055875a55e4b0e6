/*
 * Answers status queries sent over a Messenger: a what-1 message with a replyTo gets a what-2
 * reply carrying the connection tracker's snapshot since the given sequence, plus whether the
 * proxy server is running.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.renrotor.vpnshare.service.ProxyService;

/**
 * The service's Messenger handler. what 1 (data "since_seq", replyTo): replies what 2 with the
 * tracker's snapshot (ConnectionTracker.snapshot) and "running".
 */
public final class MessageHandler extends Handler {
    public final ProxyService service;

    public MessageHandler(ProxyService service) {
        // Bound to the main looper, so queries are handled on the main thread one at a time.
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other messages, and queries with nowhere to reply, go to the default Handler handling.
        if (msg.what != 1 || msg.replyTo == null) {
            super.handleMessage(msg);
            return;
        }
        Bundle data = ConnectionTracker.INSTANCE.snapshot(msg.getData().getLong("since_seq"));
        ProxyServer server = service.proxyServer;
        // False when the service has no server set or the server reports it is not alive.
        data.putBoolean("running", server != null && server.isAlive());
        Message reply = Message.obtain(null, 2);
        reply.setData(data);
        try {
            msg.replyTo.send(reply);
        } catch (RemoteException e) {
            DebugLogger.warn("__ProxyService handleMessage(): client gone: " + e.getMessage());
        }
    }
}
