package com.renrotor.vpnshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Runs the app's services as the system would (Robolectric starts none): a started intent creates
 * its service if it is not running and is delivered to it; a service that has stopped itself is
 * destroyed unless a binding made with BIND_AUTO_CREATE holds it (the app binds its one service
 * only), and the next start creates a new instance. Bound connections are told as instances come
 * and go, and ActivityManager.getRunningServices lists the services started and not stopped. The
 * test class needs {@code @Config(shadows = ServiceHost.BindFlags.class)}.
 */
final class ServiceHost {
    /** The connections bound with BIND_AUTO_CREATE; Robolectric keeps no bindService flags. */
    private static final HashSet<ServiceConnection> autoCreate = new HashSet<>();

    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class BindFlags extends ShadowContextImpl {
        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            if ((flags & Context.BIND_AUTO_CREATE) != 0) {
                autoCreate.add(connection);
            } else {
                autoCreate.remove(connection);
            }
            return super.bindService(intent, connection, flags);
        }
    }

    private final Application app;
    private final HashMap<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    ServiceHost(Application app) {
        this.app = app;
        autoCreate.clear();
    }

    /** The running instance of the service, or null. */
    <T extends Service> T running(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        return controller == null ? null : cls.cast(controller.get());
    }

    /**
     * Delivers the intents started since the last call; returns how many there were. What the
     * service posts runs when the caller lets the main looper run.
     */
    int deliver() {
        int delivered = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Robolectric lists bindService's intents here too; the app starts its services only
            // with an action.
            if (intent.getAction() == null) {
                continue;
            }
            destroyStopped();
            controller(intent).get().onStartCommand(intent, 0, ++startId);
            delivered++;
        }
        destroyStopped();
        ArrayList<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ServiceController<? extends Service> controller : services.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, controller.get().getClass());
            info.started = true;
            ShadowService shadow = shadowOf(controller.get());
            info.foreground = shadow.getLastForegroundNotification() != null && !shadow.isForegroundStopped();
            running.add(info);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
        return delivered;
    }

    private void destroyStopped() {
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> controller = it.next();
            if (shadowOf(controller.get()).isStoppedBySelf() && !held()) {
                it.remove();
                controller.destroy();
                ComponentName name = new ComponentName(app, controller.get().getClass());
                bind(name, null);
                for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
                    connection.onServiceDisconnected(name);
                }
            }
        }
    }

    private boolean held() {
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (autoCreate.contains(connection)) {
                return true;
            }
        }
        return false;
    }

    private ServiceController<? extends Service> controller(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, controller);
            IBinder binder = controller.get().onBind(new Intent(app, controller.get().getClass()));
            bind(intent.getComponent(), binder);
            for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
                connection.onServiceConnected(intent.getComponent(), binder);
            }
        }
        return controller;
    }

    /** What bindService hands to a new connection to the service: its binder while it runs. */
    private void bind(ComponentName name, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, binder);
    }
}
