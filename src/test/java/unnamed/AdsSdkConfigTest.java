package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renrotor.renrotor_ads.model.SdkConfig;

import org.junit.Test;

public class AdsSdkConfigTest {

    private static SdkConfig config(String json) {
        return new Gson().fromJson(json, SdkConfig.class);
    }

    @Test
    public void aConfigNewerThanTheSdkOrWithoutVersionIsIncompatible() {
        assertFalse(config("{\"config_version\":\"2.0.1\"}").isVersionIncompatible());
        assertFalse(config("{\"config_version\":\"1.9\"}").isVersionIncompatible());
        assertTrue(config("{\"config_version\":\"2.0.2\"}").isVersionIncompatible());
        assertTrue(config("{\"config_version\":\"3\"}").isVersionIncompatible());
        assertTrue(config("{}").isVersionIncompatible());
    }

    @Test
    public void aConfigExpiresAfterItsTtlOrTenDays() {
        long now = System.currentTimeMillis();
        SdkConfig hourly = config("{\"cache_ttl_seconds\":3600}");
        assertTrue(SdkConfigRepository.isExpired(hourly));
        hourly.fetchedAtMillis = now - 3_590_000L;
        assertFalse(SdkConfigRepository.isExpired(hourly));
        hourly.fetchedAtMillis = now - 3_600_000L;
        assertTrue(SdkConfigRepository.isExpired(hourly));

        SdkConfig noTtl = config("{}");
        noTtl.fetchedAtMillis = now - 9L * 86_400_000L;
        assertFalse(SdkConfigRepository.isExpired(noTtl));
        noTtl.fetchedAtMillis = now - 10L * 86_400_000L;
        assertTrue(SdkConfigRepository.isExpired(noTtl));
    }
}
