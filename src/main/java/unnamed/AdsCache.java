/*
 * Stores and reads lists of Ad objects in the PreferenceStore under keys made of a shared prefix
 * and a lowercased placement id. Saving, clearing and rememberPlacement all work on the fixed id
 * "placement_vpn_share_interstitial_1", while getCachedAds reads whichever placement the caller
 * names. One instance is created lazily through getInstance with double-checked locking. Store
 * failures are logged and swallowed, so callers get an empty or partial list, or no change,
 * instead of an exception.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Caches {@link Ad ads} per placement in the {@link PreferenceStore}.
 *
 * <p>{@link #saveAds(List)} overwrites (not appends) the bucket of the placement;
 * {@link #getCachedAds(String)} reads back the bucket of the given placement.</p>
 */
public final class AdsCache {

    /**
     * Shared by cacheKey and placementKey; for example cacheKey(" Foo ") gives "DB_KEY_ads_foo".
     */
    private static final String KEY_PREFIX = "DB_KEY_ads_";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile AdsCache instance;
    public final Application app;

    /**
     * Unlike the Context constructor, this one neither logs nor is reached through getInstance.
     */
    public AdsCache(Application app) {
        this.app = app;
    }

    public AdsCache(Context context) {
        // The cast throws ClassCastException if the application context is not an Application.
        app = (Application) context.getApplicationContext();
        DebugLogger.debug("__AdsRepository AdsRepository(): Instance Created");
    }

    /**
     * The first null check skips the lock once the instance exists, and the second stops two
     * threads from both creating one; after that the context argument is ignored.
     */
    public static AdsCache getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsCache.class) {
                if (instance == null) instance = new AdsCache(context);
            }
        }
        return instance;
    }

    /**
     * Removes the cached ads of the placement.
     */
    public void clearCachedAds() {
        String placementId = "placement_vpn_share_interstitial_1";
        if (!isNotBlank(placementId)) return;

        try {
            PreferenceStore p = PreferenceStore.getInstance(app);
            // Two entries are dropped: the list key with the "pref_list_obj_" prefix, and the
            // entry named by placementKey.
            p.remove("pref_list_obj_" + cacheKey(placementId));
            p.remove(placementKey());

            DebugLogger.debug("__AdsRepository clearCachedAds(): cleared bucket for placement="
                    + placementId);
        } catch (Exception e) {
            DebugLogger.error("__AdsRepository clearCachedAds(): unable to clean cache");
            e.printStackTrace();
        }
    }

    /**
     * A blank id returns an empty list without touching the store, and null elements are skipped.
     * If an exception is thrown partway through, the ads copied before it are still returned.
     */
    public ArrayList getCachedAds(String placementId) {
        ArrayList result = new ArrayList<>();
        if (!isNotBlank(placementId)) return result;

        try {
            PreferenceStore p = PreferenceStore.getInstance(app);
            List<Ad> saved = p.getList(Ad.class, cacheKey(placementId));
            if (saved != null) {
                for (Ad ad : saved) if (ad != null) result.add(ad);
            }
            DebugLogger.debug("__AdsRepository getCachedAds(): placement=" + placementId
                    + " -> " + result.size() + " ad(s)");
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__AdsRepository getCachedAds(): Exception: ")));
            e.printStackTrace();
        }
        return result;
    }

    public void rememberPlacement() {
        Application ctx = this.app;
        String placementId = "placement_vpn_share_interstitial_1";
        try {
            // The ENGLISH locale keeps the lowercased id the same whatever locale the device uses.
            String id = placementId.toLowerCase(Locale.ENGLISH);
            // Falls back to an empty list when nothing is stored or reading fails
            List<String> known;
            try {
                known = PreferenceStore.getInstance(ctx).getList(String.class, "DB_KEY_known_placements");
            } catch (Exception e) {
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__AdsRepository getKnownPlacements(): ")));
                known = null;
            }
            if (known == null) known = new ArrayList<>();
            // LinkedHashSet removes duplicates and keeps the stored order, and add returns false
            // for a known id, so the store is written only when a new id appears.
            Set<String> keys = new LinkedHashSet<>(known);
            if (keys.add(id)) {
                PreferenceStore p = PreferenceStore.getInstance(ctx);
                p.putList("DB_KEY_known_placements", new ArrayList<>(keys));
                p.apply();
            }
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__AdsRepository rememberPlacement(): ")));
        }
    }

    public static String placementKey() {
        // Yields "DB_KEY_ads_at_placement_vpn_share_interstitial_1".
        return KEY_PREFIX + "at_" + "placement_vpn_share_interstitial_1".toLowerCase(Locale.ENGLISH);
    }

    public static String cacheKey(String placementId) {
        // A null id maps to an empty bucket, so cacheKey(null) is just "DB_KEY_ads_".
        String sequenceBucket = (placementId == null) ? "" : placementId.trim().toLowerCase(Locale.ENGLISH);
        return KEY_PREFIX + sequenceBucket;
    }

    public void saveAds(List list) {
        String placementId = "placement_vpn_share_interstitial_1";
        if (!isNotBlank(placementId)) {
            DebugLogger.error("__AdsRepository saveAds(): invalid placementId");
            return;
        }
        try {
            PreferenceStore p = PreferenceStore.getInstance(this.app);
            // A null list is stored as an empty list, so a later getCachedAds returns nothing
            // rather than stale ads.
            p.putList(cacheKey(placementId), (list == null) ? new ArrayList<>() : list);
            p.apply();

            int saveCount = (list == null) ? 0 : list.size();
            DebugLogger.debug("__AdsRepository saveAds(): saved " + saveCount
                    + " ad(s) for placement=" + placementId);
        } catch (Exception e) {
            DebugLogger.error("__AdsRepository saveAds(): unable to save ads in cache");
            e.printStackTrace();
        }
    }

    public static boolean isNotBlank(String s) {
        // False for null, "" and whitespace-only strings such as "  ".
        return s != null && !s.trim().isEmpty();
    }
}
