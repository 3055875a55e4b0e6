package com.renrotor.vpnshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app for a person (README: mvn -B test -Prun -Dlaunch.seconds=60): the App, the
 * launcher activity, the activity it opens; keeps the main looper and the app's services running,
 * prints what the screen shows and saves target/screenshots/main.png where the machine renders
 * natively.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceHost.BindFlags.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        long seconds = Long.getLong("launch.seconds", 60L);
        Application app = RuntimeEnvironment.getApplication();
        // The app's services run as the system would run them (ServiceHost).
        ServiceHost services = new ServiceHost(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(launch);
        // Follow what the launcher opens (SplashScreen -> MainActivity).
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            screen = start(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("READY " + app.getClass().getName() + " showing " + screen.getClass().getName() + " for " + seconds + " s");
        print(screen);

        // The main looper's clock follows the real one, so delayed work (polls, countdowns,
        // animations) runs on time.
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        for (long last = System.currentTimeMillis(), now; (now = System.currentTimeMillis()) < deadline; last = now) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            services.deliver();
            Thread.sleep(50);
        }
        print(screen);
        screenshot(screen);
        System.out.println("STOPPING");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(Activity screen) {
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":");
        walk(screen.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG:");
            walk(dialog.getWindow().getDecorView(), "  ");
        }
    }

    // Visible texts and buttons (a Button is a TextView), in layout order.
    private static void walk(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(Activity screen) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("SCREENSHOT skipped: no native graphics on this machine");
            return;
        }
        try {
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target/screenshots/main.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREENSHOT " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("SCREENSHOT failed: " + e);
        }
    }
}
