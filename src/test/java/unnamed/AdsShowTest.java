package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.vpnshare.app.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ad path from the stand-in's config to a closed interstitial: the SDK start fetches and saves
// the config and preloads the ads; then two shows (image, HTML).
@RunWith(RobolectricTestRunner.class)
public class AdsShowTest {
    private static final String P = "placement_vpn_share_interstitial_1";

    @Test
    public void preloadedAdShowsWithCountdownAndCloses() throws Exception {
        PreferenceStore.instance = null;
        AdsCache.instance = null;
        EventReporter.instance = null;
        SdkConfigRepository.INSTANCE = null;
        App app = (App) RuntimeEnvironment.getApplication();
        try (StandInServer server = StandInServer.ads()) {
            // The SDK start of App.onCreate: config fetched and saved, two ads preloaded.
            synchronized (AdsSdkUtil.class) {
                AdsSdkUtil.callback = new AdsCallback(14);
                AdsBootstrap.prepare(app);
                AdsSdkUtil.initializeSdk(app);
            }
            StandInServer.await(() -> AdsCache.getInstance(app).getCachedAds(P).size() == 2);
            assertTrue(AdsSdkUtil.isSdkInitialized(app));
            assertFalse(SdkConfigRepository.isExpired(SdkConfigRepository.getInstance(app).getCachedConfig()));

            BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            AppHelpers.showInterstitialAd(activity, new AdCallback(P, 3));
            shadowOf(Looper.getMainLooper()).idle();

            AdPlayer player = AdPlayer.getInstance();
            assertTrue(player.isAdVisible());
            AdViewHolder holder = player.adViewHolder;
            assertEquals("stand-in-image-1", player.currentAd.getId());
            assertEquals(View.VISIBLE, holder.imageView.getVisibility());
            assertEquals(View.GONE, holder.loadingProgress.getVisibility());
            assertEquals("6", holder.countdownText.getText().toString());
            assertEquals(View.INVISIBLE, holder.closeButton.getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("3", holder.countdownText.getText().toString());
            assertEquals(View.VISIBLE, holder.closeButton.getVisibility());
            assertEquals(View.VISIBLE, holder.footer.getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, holder.countdownText.getVisibility());
            StandInServer.await(() -> server.output.indexOf("\"event_type\":\"completion\"") >= 0);
            StandInServer.await(() -> server.output.indexOf("\"event_type\":\"impression\"") >= 0);

            holder.clickOverlay.performClick();
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(server.url.replace("/config.json", "/click?ad=stand-in-image-1"), opened.getDataString());
            holder.reportLink.performClick();
            StandInServer.await(() -> server.output.indexOf("\"event_type\":\"report\"") >= 0);
            StandInServer.await(() -> server.output.indexOf("\"event_type\":\"click\"") >= 0); // sent apart
            holder.closeButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.isActive);
            assertEquals(null, player.dialog);
            StandInServer.await(() -> {
                Integer views = ((Ad) AdsCache.getInstance(app).getCachedAds(P).get(0)).getTimesViewed();
                return views != null && views == 1;
            });

            // The next show picks the HTML ad (viewed least); its countdown waits for the page.
            AppHelpers.showInterstitialAd(activity, new AdCallback(P, 3));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("stand-in-html-1", player.currentAd.getId());
            holder = player.adViewHolder;
            assertEquals(View.VISIBLE, holder.webView.getVisibility());
            assertEquals(null, player.countdownTimer);
            shadowOf(holder.webView).getWebViewClient().onPageFinished(holder.webView, "about:blank");
            assertEquals("8", holder.countdownText.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(View.VISIBLE, holder.closeButton.getVisibility());
            holder.closeButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(player.isActive);
        }
    }
}
