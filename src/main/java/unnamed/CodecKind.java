/*
 * Gathers many small interface implementations in one class tagged by an int kind: subtitle parser
 * selection by MIME type, JSON persistence of StoredSessionConfig, ByteBuffer wrapping and file
 * writing, TLS socket adapter and cipher-suite lookup, a preference summary, and an ads preload
 * flow. createSubtitleDecoder, getCuePriority and supportsMimeType accept the same nine MIME
 * types, so a format that passes supportsMimeType can also be decoded and ranked. readSession,
 * writeSession and getDefaultValue share one JSON serializer for session configs, while register
 * and getCipherSuite share the static CipherSuiteEntry.byJavaName map. The static preload methods
 * read no instance state.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.RequestResult;
import com.renrotor.renrotor_ads.model.SdkConfig;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

/**
 * Apart from kind this class holds no state. Of its methods only onOpenSubMenu and writeBody read kind,
 * so every instance behaves the same for subtitles, sessions, sockets and cipher suites.
 */
public final class CodecKind implements ByteArrayConverter, ContextKey, SocketAdapterFactory, MenuPresenterCallback, DataEncoder, DataSerializer, ComponentFactory, MessageTypeFactory, SubtitleParserFactory, SummaryProvider, StreamBodyWriter, TimeSource, CipherSuiteLookup {
    public static CodecKind lastInstance;
    public static final CodecKind subRipKind;
    public static final CodecKind vttKind;
    public static final CodecKind dvbSubsKind;
    public static final CodecKind vobSubKind;
    public static final CodecKind pgsKind;
    public static final CodecKind ssaKind;
    public static final CodecKind ttmlKind;
    public static final VariantInstance flagOne;
    public static final VariantInstance flagZero;
    public static final StoredSessionConfig emptySessionConfig;
    public static final CodecKind tx3gKind;
    public static final CodecKind kindTen;
    public static final CodecKind kindEleven;

    public final int kind;
    public CodecKind(int kind) {
        this.kind = kind;
    }

    /**
     * Creates an entry and stores it under javaName in the shared map, replacing any entry already
     * there under that name. The first argument is not read.
     */
    public static final CipherSuiteEntry register(CodecKind unused, String javaName) {
        CipherSuiteEntry suite = new CipherSuiteEntry(javaName);
        CipherSuiteEntry.byJavaName.put(javaName, suite);
        return suite;
    }
    
    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public boolean supportsSocket(SSLSocket socket) {
        // Only the class name of the socket is checked, against a fixed package prefix, so
        // subclasses in other packages do not match.
        return StringExtensions.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public TlsSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class<?> cls = socket.getClass();
        Class<?> base = cls;
        // Climbs the superclass chain by simple name until it reaches OpenSSLSocketImpl. If it
        // passes the top of the hierarchy (getSuperclass returns null), the socket has no such
        // ancestor and an AssertionError is thrown.
        while (!base.getSimpleName().equals("OpenSSLSocketImpl")) {
            base = base.getSuperclass();
            if (base == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        // The adapter is built on the matching ancestor class, not on the socket's own class. A
        // subclass of OpenSSLSocketImpl therefore yields an adapter for OpenSSLSocketImpl itself.
        return new OpenSslSocketAdapter(base);
    }

    @Override
    public Object wrapBytes(byte[] bytes) {
        // ByteBuffer.wrap does not copy, so later writes to the array show through the returned
        // buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public void onCloseMenu(MenuContainer menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean writeToFile(Object data, File file, LoadOptions options) {
        // Failure is reported through the return value rather than an exception: an IOException
        // while writing gives false.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferFiles.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // The failure is logged only when DEBUG logging is enabled for this tag, so by default
            // it is silent.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public Object getDefaultValue() {
        // Returns the shared instance whose five fields are all null. Callers therefore receive
        // the same object each time.
        return emptySessionConfig;
    }

    @Override
    public Object createExecutor(ComponentLookup container) {
        // Looks up the Executor registered under BackgroundQualifier and adapts it with
        // DispatcherFactory.fromExecutor.
        QualifiedType qualified = new QualifiedType(BackgroundQualifier.class, Executor.class);
        Object executor = container.get(qualified);
        // getClass on a null lookup result throws NullPointerException here, before a null could
        // reach fromExecutor.
        executor.getClass();
        return DispatcherFactory.fromExecutor((Executor) executor);
    }

    @Override
    public boolean supports(Class cls) {
        // Any LiteMessage subclass is accepted; create uses the same test before it builds schema
        // info.
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public CueParser createSubtitleDecoder(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        List initializationData = format.initializationData;
        // Needed because a switch on a null String throws NullPointerException. A null MIME type
        // goes straight to the failure below instead.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return new SsaSubtitleParser(initializationData);
                case "text/vtt":
                    return new WebVttParser(19);
                case "application/x-subrip":
                    return new SubRipSubtitleParser();
                case "application/x-mp4-vtt":
                    return new Mp4VttParser();
                case "application/vobsub":
                    return new VobSubtitleParser(initializationData);
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubtitleParser(initializationData);
                case "application/dvbsubs": {
                    DvbSubtitleParser parser = new DvbSubtitleParser();
                    // For DVB, initializationData must have an entry at index 0 whose bytes begin
                    // with two unsigned 16-bit values: first the composition page id, then the
                    // ancillary page id. An empty list makes get(0) throw.
                    ByteReader reader = new ByteReader((byte[]) initializationData.get(0));
                    int compositionPageId = reader.readUnsignedShort();
                    int ancillaryPageId = reader.readUnsignedShort();
                    // defaultPaint draws in SRC mode, replacing the pixels under it.
                    // fillRegionPaint uses DST_OVER, which paints only behind what is already on
                    // the canvas.
                    Paint defaultPaint = new Paint();
                    parser.defaultPaint = defaultPaint;
                    defaultPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    defaultPaint.setPathEffect(null);
                    Paint fillRegionPaint = new Paint();
                    parser.fillRegionPaint = fillRegionPaint;
                    fillRegionPaint.setStyle(Paint.Style.FILL);
                    fillRegionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    fillRegionPaint.setPathEffect(null);
                    parser.canvas = new Canvas();
                    parser.defaultDisplayDefinition = new DvbDisplayDefinition(719, 575, 0, 719, 0, 575);
                    parser.defaultClutDefinition = new DvbClutDefinition(0, new int[]{0, -1, -16777216, -8421505}, DvbSubtitleParser.defaultFourBitClut(), DvbSubtitleParser.defaultEightBitClut());
                    parser.subtitleService = new DvbSubtitleService(compositionPageId, ancillaryPageId);
                    return parser;
                }
                case "application/ttml+xml":
                    return new TtmlSubtitleParser();
                case "application/pgs":
                    return new PgsSubtitleParser(18);
                default:
                    break;
            }
        }
        // Reached for a null MIME type or any type outside the nine cases. If fail returns, the
        // caller receives null.
        ErrorReporter.fail(ExceptionMessageFormatter.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public void writeSession(Object object, UncloseableStream output) throws IOException {
        // Encodes the config as JSON, converts it to UTF-8 bytes and writes them to the
        // FileOutputStream inside the UncloseableStream. readSession reverses these steps.
        StoredSessionConfig configs = (StoredSessionConfig) object;
        JsonCodec json = JsonCodec.DEFAULT;
        String text = json.encodeToString(StoredSessionConfig.Companion.serializer(), configs);
        byte[] bytes = text.getBytes(TextCharsets.UTF_8);
        // Guards against a null byte array before the write.
        bytes.getClass();
        ((FileOutputStream) output.fileStream).write(bytes);
    }

    @Override
    public boolean supportsMimeType(TrackFormat format) {
        String mSubtitleMime = format.sampleMimeType;
        // Objects.equals makes a null MIME type return false instead of throwing. The list matches
        // the cases in createSubtitleDecoder and getCuePriority.
        return Objects.equals(mSubtitleMime, "text/x-ssa") ||
               Objects.equals(mSubtitleMime, "text/vtt") ||
               Objects.equals(mSubtitleMime, "application/x-mp4-vtt") ||
               Objects.equals(mSubtitleMime, "application/x-subrip") ||
               Objects.equals(mSubtitleMime, "application/x-quicktime-tx3g") ||
               Objects.equals(mSubtitleMime, "application/pgs") ||
               Objects.equals(mSubtitleMime, "application/vobsub") ||
               Objects.equals(mSubtitleMime, "application/dvbsubs") ||
               Objects.equals(mSubtitleMime, "application/ttml+xml");
    }

    @Override
    public CharSequence getSummaryText(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Both null and empty text show the localized not-set string in place of a blank summary.
        if (TextUtils.isEmpty(editTextPreference.mText)) {
            return editTextPreference.mContext.getString(R.string.not_set);
        }
        return editTextPreference.mText;
    }

    @Override
    public Object readSession(FileInputStream fileInputStream) throws DataCorruptionException {
        // Reads the whole stream, decodes it as UTF-8 and parses the JSON. Every exception,
        // whether from reading or from parsing, is rethrown as DataCorruptionException with the
        // cause attached.
        try {
            JsonCodec json = JsonCodec.DEFAULT;
            byte[] bytes = AdsSdkUtil.readBytes(fileInputStream);
            String text = new String(bytes, TextCharsets.UTF_8);
            json.getClass();
            return json.decodeFromString(StoredSessionConfig.Companion.serializer(), text);
        } catch (Exception e) {
            throw new DataCorruptionException("Cannot parse session configs", e);
        }
    }

    @Override
    public MessageSchemaInfo create(Class cls) {
        // Classes outside LiteMessage are reported as unsupported. Lookup failures go to
        // ErrorLogger, which throws.
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                Class<? extends LiteMessage> aClass = cls.asSubclass(LiteMessage.class);
                // The result of invokeMethod(3) on the class's default instance is cast to
                // MessageSchemaInfo. A result of any other type throws ClassCastException, which
                // the catch below handles.
                return (MessageSchemaInfo) LiteMessage.getDefaultInstance(aClass).invokeMethod(3);
            } catch (Exception e) {
                ErrorLogger.fail("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        ErrorReporter.fail("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public int getCuePriority(TrackFormat format) {
        // Returns 1 for text/x-ssa, text/vtt, application/x-subrip and application/ttml+xml, and 2
        // for the other five supported types. A null or unknown type goes to the failure below and
        // yields 0 if fail returns.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return 1;
                case "text/vtt":
                    return 1;
                case "application/x-subrip":
                    return 1;
                case "application/x-mp4-vtt":
                    return 2;
                case "application/vobsub":
                    return 2;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/dvbsubs":
                    return 2;
                case "application/ttml+xml":
                    return 1;
                case "application/pgs":
                    return 2;
                default:
                    break;
            }
        }
        ErrorReporter.fail(ExceptionMessageFormatter.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    @Override
    public boolean onOpenSubMenu(MenuContainer menu) {
        // The switch has only a default branch, so every kind returns false.
        switch (this.kind) {
            default:
                return false;
        }
    }

    @Override
    public int writeBody(BodyContent content, int offset, Object target, int flags) throws IOException {
        // Kind 21 treats target as Void, writes nothing and returns the body length. Every other kind
        // writes the body to target as an OutputStream and returns 0.
        switch (this.kind) {
            default:
                content.writeTo((OutputStream) target, offset);
                return 0;
            case 21:
                Void ignored = (Void) target;
                return content.length();
        }
    }

    public long now() {
        // Wall-clock milliseconds scaled to nanoseconds, so the resolution stays one millisecond.
        // For example, 1500 ms becomes 1,500,000,000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
    
    public CipherSuiteEntry getCipherSuite(String name) {
        // Locks this instance while the shared map is read and updated.
        synchronized (this) {
            // A null name throws NullPointerException here, before any lookup.
            name.getClass();
            LinkedHashMap<String, CipherSuiteEntry> map = CipherSuiteEntry.byJavaName;
            CipherSuiteEntry suite = map.get(name);
            if (suite != null) {
                return suite;
            }
            // Look up the same suite under its alternate TLS_/SSL_ prefix
            String newName;
            // Example: TLS_RSA_WITH_AES_128_CBC_SHA is not found, so SSL_RSA_WITH_AES_128_CBC_SHA
            // is tried. A name with neither prefix is looked up again unchanged.
            if (StringExtensions.startsWith(name, "TLS_", false)) {
                newName = "SSL_".concat(name.substring(4));
            } else if (StringExtensions.startsWith(name, "SSL_", false)) {
                newName = "TLS_".concat(name.substring(4));
            } else {
                newName = name;
            }
            CipherSuiteEntry existing = map.get(newName);
            // When neither spelling is known, a new entry is created under the requested name. It
            // is stored only under that name, not under the alternate one.
            if (existing == null) {
                existing = new CipherSuiteEntry(name);
            }
            // The result is stored under the requested name, so the next lookup of that name is a
            // direct hit and skips the prefix swap.
            map.put(name, existing);
            return existing;
        }
    }

    public static void logInitFailure(String message) {
        // Prefixes the failure message and sends it to the error log; nothing is retried.
        DebugLogger.logError(ExceptionMessageFormatter.concat("__App onFailure(): Ads SDK initialization failed: ", message));
    }

    /**
     * Logs the successful SDK init, then loads interstitial ads for a fixed placement. The checks
     * run in order: placement id, SDK initialized, cached SdkConfig present. Each failing check
     * reports an AdError through AdLoadListener and stops. After that it either serves cached ads
     * still within the TTL or clears the cache and requests fresh ads from the server.
     */
    public static void preloadInterstitialAds(SdkConfig config) {
        DebugLogger.log("__App onSuccess(): Ads SDK initialized, config version " + config.getConfigVersion());
        DebugLogger.log("__App onSuccess(): Preload ads..");
        Application context = App.instance;
        String placementId = "placement_vpn_share_interstitial_1";
        DebugLogger.log("__Utils preloadAds(): placementId=" + placementId);
        DebugLogger.log("__Utils preloadAds(): Loading Interstitial-Ad");
        AdLoadListener listener = new AdLoadListener(2);

        AdsCache cache = AdsCache.getInstance(context);
        Application ctx = cache.app;
        
        // Placement check; this failure uses error code 2002.
        if (!AdsCache.isNotBlank(placementId)) {
            DebugLogger.logError("__AdsRepository LoadAds(): Null or empty placementId");
            AdLoadListener.onAdFailed(new AdError(Integer.valueOf(2002), "placementId is required to load an ad."));
            return;
        }
        
        // Both this check and the missing-config check below report error code 1001.
        boolean sdkReady = AdsSdkUtil.isSdkInitialized(ctx);
        Integer sdkErr = 1001;
        if (!sdkReady) {
            DebugLogger.logError("__AdsRepository LoadAds(): SDK is not initialized.");
            AdLoadListener.onAdFailed(new AdError(sdkErr, "SDK is not initialized. Please initialize the SDK before requesting ads."));
            return;
        }
        
        SdkConfigRepository configRepo = SdkConfigRepository.getInstance(ctx);
        SdkConfig currentConfig = configRepo.getCachedConfig();
        if (currentConfig == null) {
            DebugLogger.logError("__AdsRepository LoadAds(): SdkConfig is null, SDK not initialized properly.");
            AdLoadListener.onAdFailed(new AdError(sdkErr, "SDK is not initialized properly. Please check your configuration."));
            return;
        }
        
        DebugLogger.log("__AdsRepository LoadAds(): cache enabled, looking up bucket for placement=" + placementId);
        
        // The config is read a second time to compute cache freshness. If it is null here,
        // tryFromCache stays false and ads are fetched from the server.
        SdkConfigRepository configRepo2 = SdkConfigRepository.getInstance(ctx);
        SdkConfig configForCache = configRepo2.getCachedConfig();
        boolean tryFromCache = false;
        long bucketTs = 0L;
        
        if (configForCache != null) {
            PreferenceStore prefs = PreferenceStore.getInstance(ctx);
            String keyPrefix = AdsCache.placementKey();
            long storedTs = 0L;
            
            // Only a Long stored under the placement key counts as a timestamp. A missing key or a
            // value of another type leaves 0, which forces a fetch.
            if (prefs.values.containsKey(keyPrefix)) {
                Object storedTsObj = prefs.values.get(keyPrefix);
                if (storedTsObj instanceof Long) {
                    storedTs = (Long)storedTsObj;
                }
            }
            bucketTs = storedTs;
            if (bucketTs > 0L) {
                // Cached ads stay valid for the configured TTL, three days by default
                long ttlSeconds = configForCache.getCacheTtlSeconds() != null && configForCache.getCacheTtlSeconds() > 0 
                    ? configForCache.getCacheTtlSeconds() : 259200L;
                // Example: a TTL of 3600 s gives 3,600,000 ms. A timestamp exactly 3,600,000 ms
                // old still counts as fresh; one millisecond older does not.
                long ttlMs = ttlSeconds * 1000L;
                long ageMs = System.currentTimeMillis() - bucketTs;
                if (ageMs <= ttlMs) {
                    tryFromCache = true;
                }
            }
        }
        
        // Stale or missing cache: the old ads are cleared before requesting, so expired ads cannot
        // be served later.
        if (!tryFromCache) {
            DebugLogger.logWarning("__AdsRepository LoadAds(): cache expired for placement=" + placementId + ", fetch from server");
            cache.clearCachedAds();
            EventReporter eventReporter = EventReporter.getInstance(ctx);
            eventReporter.requestAds(currentConfig, listener);
            return;
        }
        
        // Only the cached ads that Lists.filterUsable keeps are considered. If none remain, the
        // code falls back to the same clear-and-fetch path.
        ArrayList usableAds = Lists.filterUsable(cache.getCachedAds(placementId));
        
        if (usableAds.isEmpty()) {
            DebugLogger.log("__AdsRepository LoadAds(): no usable cached ads for placement=" + placementId + ", fetch from server");
            cache.clearCachedAds();
            EventReporter eventReporter = EventReporter.getInstance(ctx);
            eventReporter.requestAds(currentConfig, listener);
        } else {
            DebugLogger.log("__AdsRepository LoadAds(): " + usableAds.size() + " cached ad(s) usable for placement=" + placementId);
            // Stores the filtered list back, which drops any unusable entries from the cache.
            cache.saveAds(usableAds);
            DebugLogger.logSuccess("__AdsRepository LoadAds(): Success (from cache)");
            
            // In test mode the success result carries the usable ads' toString text. Otherwise it
            // carries a fixed message.
            if (SdkConfig.isTestMode(ctx)) {
                RequestResult result = new RequestResult(usableAds.toString());
                AdLoadListener.onAdLoaded(result);
            } else {
                RequestResult result = new RequestResult("Ads has been loaded successfully from cache, you are ready to show Ad");
                AdLoadListener.onAdLoaded(result);
            }
        }
    }

    static {
        // The static CodecKind instances differ only in kind, and none of these values is 21, so
        // they all take the default branches in writeBody and onOpenSubMenu.
        dvbSubsKind = new CodecKind(1);
        pgsKind = new CodecKind(2);
        vttKind = new CodecKind(3);
        tx3gKind = new CodecKind(4);
        ssaKind = new CodecKind(5);
        vobSubKind = new CodecKind(6);
        flagOne = new VariantInstance(1);
        flagZero = new VariantInstance(0);
        subRipKind = new CodecKind(8);
        emptySessionConfig = new StoredSessionConfig(null, null, null, null, null);
        ttmlKind = new CodecKind(9);
        kindTen = new CodecKind(10);
        kindEleven = new CodecKind(11);
    }
}
