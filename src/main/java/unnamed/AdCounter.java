package unnamed;

import com.renrotor.renrotor_ads.model.Ad;

// Puts one kind of ad content on the interstitial's views. isRunning() is true while the renderer
// itself is busy (loading, playing), so the countdown waits for it.
public interface AdCounter {
    void render(BaseActivity activity, AdViewHolder holder, Ad ad);

    void stop();

    boolean isRunning();
}
