package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.SdkConfig;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsResponseCallbackTest {
    private static final String PLACEMENT = "placement_vpn_share_interstitial_1";
    private static final String ADS = "{\"status\":200,\"data\":{\"ads\":["
            + "{\"id\":\"a1\",\"ad_type\":\"INTERSTITIAL\",\"content_type\":\"IMAGE\",\"ad_content\":\"data:,x\"},"
            + "{\"id\":\"a2\",\"ad_type\":\"REWARDED\",\"content_type\":\"HTML\",\"ad_content\":\"<p>x</p>\"}]}}";

    private final List<String> log = new CopyOnWriteArrayList<>();
    private final LogcatLogger capture = new LogcatLogger() {
        @Override
        public void log(int priority, String tag, String message) {
            log.add(message);
        }
    };
    private Application app;
    private KeyPair keys;
    private SdkConfig config;

    @Before
    public void setUp() throws Exception {
        PreferenceStore.instance = null;
        AdsCache.instance = null;
        EventReporter.instance = null;
        app = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        config = new Gson().fromJson("{\"security\":{\"rsa_public_key\":\""
                + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "\"}}", SdkConfig.class);
        DebugLogger.hub.adapters.add(capture);
    }

    @After
    public void tearDown() {
        DebugLogger.hub.adapters.remove(capture);
        PreferenceStore.instance = null;
        AdsCache.instance = null;
        EventReporter.instance = null;
    }

    private String sign(String body) throws Exception {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(body.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    private void respond(String body, String signature) {
        Metadata headers = new Metadata();
        headers.add("X-Signature", signature);
        new AdsResponseCallback(EventReporter.getInstance(app), null, config)
                .onResponse(new Response(200, headers, new ResponseBody(null, body.getBytes(StandardCharsets.UTF_8))));
    }

    private boolean logged(String text) {
        return log.stream().anyMatch(line -> line.contains(text));
    }

    @Test
    public void aBodyNotMatchingItsSignatureGives1007AndCachesNothing() throws Exception {
        respond(ADS, sign(ADS.replace("a2", "a3")));

        assertTrue(logged("__Utils onAdFailed(): AdError{code=1007"));
        assertFalse(PreferenceStore.getInstance(app).values.containsKey(AdsCache.placementKey()));
        assertTrue(AdsCache.getInstance(app).getCachedAds(PLACEMENT).isEmpty());
    }

    @Test
    public void anEnvelopeErrorNoFillGives2001() throws Exception {
        String body = "{\"status\":200,\"error\":{\"code\":\"NO_FILL\",\"message\":\"Nothing to show\"}}";
        respond(body, sign(body));

        assertTrue(logged("__Utils onAdFailed(): AdError{code=2001, message='Nothing to show'}"));
    }

    @Test
    public void aSignedAdListIsParsedAndCachedAcrossARestart() throws Exception {
        respond(ADS, sign(ADS));

        assertTrue(logged("__Utils onAdLoaded()"));
        ArrayList cached = AdsCache.getInstance(app).getCachedAds(PLACEMENT);
        assertEquals(2, cached.size());
        assertEquals("a1", ((Ad) cached.get(0)).getId());
        assertEquals(PLACEMENT, ((Ad) cached.get(1)).getPlacementId());

        // A new store reads the table again (once the old one has written everything): the fetch
        // time comes back as a Long.
        PreferenceStore.getInstance(app).commit();
        PreferenceStore.instance = null;
        AdsCache.instance = null;
        assertTrue(PreferenceStore.getInstance(app).values.get(AdsCache.placementKey()) instanceof Long);
        assertEquals(2, AdsCache.getInstance(app).getCachedAds(PLACEMENT).size());
    }
}
