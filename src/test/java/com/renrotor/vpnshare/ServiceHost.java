package com.renrotor.vpnshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;

/**
 * Runs the app's services as the system would (Robolectric starts none): one instance per service,
 * created on its first bind or start and kept, every started intent delivered to it in turn.
 */
final class ServiceHost {
    private final Application app;
    private final HashMap<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    ServiceHost(Application app) {
        this.app = app;
    }

    /** Creates the service now and hands its binder to bindService (BIND_AUTO_CREATE). */
    <T extends Service> T bindable(Class<T> cls) {
        Intent intent = new Intent(app, cls);
        T service = cls.cast(controller(intent).get());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls), service.onBind(intent));
        return service;
    }

    /**
     * Delivers the intents started since the last call; returns how many there were. What the
     * service posts runs when the caller lets the main looper run.
     */
    int deliver() {
        int delivered = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            controller(intent).get().onStartCommand(intent, 0, ++startId);
            delivered++;
        }
        return delivered;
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
        }
        return controller;
    }
}
