package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.InterstitialAd;
import com.renrotor.renrotor_ads.model.RewardedAd;
import com.renrotor.renrotor_ads.utils.AdsJsonParser;

import java.util.List;

import org.junit.Test;

public class AdsJsonParserTest {

    @Test
    public void adTypePicksTheAdClassAndAnUnknownTypeGivesAPlainAd() {
        String json = "{\"data\":{\"ads\":["
                + "{\"id\":\"a1\",\"ad_type\":\"interstitial\",\"content_type\":\"IMAGE\",\"duration\":5},"
                + "{\"id\":\"a2\",\"ad_type\":\"REWARDED\",\"content_type\":\"VIDEO\"},"
                + "{\"id\":\"a3\",\"ad_type\":\"NATIVE\",\"placement_id\":\"p9\"}]}}";

        List<Ad> ads = AdsJsonParser.jsonToAdsList(json);

        assertEquals(3, ads.size());
        assertSame(InterstitialAd.class, ads.get(0).getClass());
        assertEquals("a1", ads.get(0).getId());
        assertEquals(Ad.ContentType.IMAGE, ads.get(0).getContentType());
        assertEquals(Integer.valueOf(5), ads.get(0).getDuration());
        assertSame(RewardedAd.class, ads.get(1).getClass());
        assertEquals(Ad.ContentType.VIDEO, ads.get(1).getContentType());
        assertSame(Ad.class, ads.get(2).getClass());
        assertEquals("NATIVE", ads.get(2).getAdType());
        assertEquals("p9", ads.get(2).getPlacementId());
    }
}
