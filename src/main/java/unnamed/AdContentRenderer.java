/*
 * For a data: URL the bitmap is decoded and shown on the calling thread. Otherwise
 * Scheduler.background downloads it and Scheduler.post hands the result back to show and then
 * starts the countdown. The loading and stopped flags are shared between those tasks and the
 * player's stop and isRunning calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.renrotor.renrotor_ads.model.Ad;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Image ads: the content is a data: URL (decoded at once) or an http(s) URL (downloaded off the
// main thread); the countdown starts when the picture is on screen.
public final class AdContentRenderer implements AdCounter {
    public final AdPlayer player;
    /**
     * Both flags are volatile because the posted task and stop() may run on a different thread
     * from render.
     */
    private volatile boolean loading;
    private volatile boolean stopped;

    public AdContentRenderer(AdPlayer player) {
        this.player = player;
    }

    @Override
    public void render(BaseActivity activity, AdViewHolder holder, Ad ad) {
        String source = ad.getAdContent();
        // This branch shows the picture and returns without setting loading or calling
        // startAdCounter.
        if (source.startsWith("data:")) {
            show(holder, ad, decodeDataUrl(source));
            return;
        }
        loading = true;
        Scheduler.background.execute(() -> {
            Bitmap bitmap = download(source);
            Scheduler.post(() -> {
                loading = false;
                // If stop() ran during the download, the bitmap is dropped and nothing is shown or
                // started.
                if (stopped) return;
                show(holder, ad, bitmap);
                // A countdown is started only if the player has none yet, so a second timer is
                // never created here.
                if (player.countdownTimer == null) player.startAdCounter(ad);
            });
        });
    }

    private void show(AdViewHolder holder, Ad ad, Bitmap bitmap) {
        // A failed decode or download arrives as null and is reported to the player as error 2004.
        if (bitmap == null) {
            DebugLogger.error("__AdContentRenderer render(): unable to load image of ad " + ad.getId());
            player.onError(2004, "Unable to load the ad image");
            return;
        }
        holder.imageView.setImageBitmap(bitmap);
        holder.imageView.setVisibility(View.VISIBLE);
        holder.loadingProgress.setVisibility(View.GONE);
    }

    // data:[<type>][;base64],<data>
    private static Bitmap decodeDataUrl(String url) {
        int comma = url.indexOf(',');
        // The header before the first comma must end in ";base64": "data:image/png;base64,<data>"
        // is decoded, while a data URL without that marker returns null.
        if (comma < 0 || !url.substring(0, comma).endsWith(";base64")) return null;
        try {
            byte[] bytes = Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits at most 15 s to connect and 30 s between reads before failing.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                // The connection is released after the stream is closed, whether decoding
                // succeeded or threw.
                connection.disconnect();
            }
        } catch (Exception e) {
            DebugLogger.error("__AdContentRenderer download(): " + e);
            return null;
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public boolean isRunning() {
        // True only while a download is in flight; a data: image never sets it.
        return loading;
    }
}
