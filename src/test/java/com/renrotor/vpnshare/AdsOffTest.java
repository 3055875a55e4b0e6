package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.SdkConfig;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdsCache;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.PreferenceStore;
import unnamed.SdkConfigRepository;

// is_ads_enabled false from the remote-config stand-in: showAdIfEnabled shows nothing although
// ads are cached.
@RunWith(RobolectricTestRunner.class)
public class AdsOffTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void adsOffInTheStandInValuesShowNoAd() throws Exception {
        Application app = RemoteConfigTest.fetch(folder, "{\"is_ads_enabled\":false}");
        // An SDK config and the ad server stand-in's ads in the cache, as the SDK start leaves
        // them: only the flag keeps them from showing.
        PreferenceStore.instance = null;
        AdsCache.instance = null;
        SdkConfigRepository.INSTANCE = null;
        SdkConfigRepository.getInstance(app).save(new SdkConfig());
        Ad[] ads = new Gson().fromJson(Files.readString(Paths.get("stubs/ad-server/ads.json")), Ad[].class);
        AdsCache.getInstance(app).saveAds(Arrays.asList(ads));
        assertEquals(2, AdsCache.getInstance(app).getCachedAds("placement_vpn_share_interstitial_1").size());

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppHelpers.showAdIfEnabled(activity, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
