package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.renrotor.renrotor_ads.model.Ad;

// Video ads (kind 0: the interstitial's player view). The video is its own countdown: the counter
// shows the seconds left of it, and when it ends the close button and footer appear, completion
// is reported and the view is counted.
public final class AdMediaViewer implements AdCounter, Runnable {
    public final int kind;
    public Handler handler;
    public AdPlayer player;
    private AdViewHolder holder;
    private volatile boolean running;

    public AdMediaViewer(int kind) {
        this.kind = kind;
    }

    @Override
    public void render(BaseActivity activity, AdViewHolder holder, Ad ad) {
        DebugLogger.debug("__AdMediaViewer render(): kind " + kind + ", ad " + ad.getId());
        this.holder = holder;
        running = true;
        holder.playerView.setVisibility(View.VISIBLE);
        VideoView video = holder.playerView.videoView;
        video.setOnPreparedListener(mp -> {
            holder.loadingProgress.setVisibility(View.GONE);
            holder.countdownText.setVisibility(View.VISIBLE);
            video.start();
            handler.post(this);
        });
        video.setOnCompletionListener(mp -> {
            stop();
            holder.countdownText.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.footer.setVisibility(View.VISIBLE);
            player.onAdReachedEnd(ad);
            Scheduler.background.execute(new SwitchRunnableWithArgument(ad, 1, activity.getApplicationContext()));
        });
        video.setOnErrorListener((mp, what, extra) -> {
            stop();
            player.onError(2004, "Unable to play the ad video");
            return true;
        });
        video.setVideoURI(Uri.parse(ad.getAdContent()));
    }

    // Once a second while playing: the seconds left of the video.
    @Override
    public void run() {
        if (!running) return;
        VideoView video = holder.playerView.videoView;
        int left = Math.max(0, video.getDuration() - video.getCurrentPosition()) / 1000;
        holder.countdownText.setText(String.valueOf(left));
        handler.postDelayed(this, 1000L);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
        if (holder != null) holder.playerView.videoView.stopPlayback();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
