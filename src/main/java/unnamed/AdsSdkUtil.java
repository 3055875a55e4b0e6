/*
 * Gathers unrelated static helpers. These are coroutine Job helpers that read the Job from a
 * context, checked parsers for unsigned decimal numbers, a FLAC frame-header validator with its
 * block-size decoder, MediaFormat setters, a view-tree walk that releases pooling listeners, and a
 * service-provider loader. The ads start-up path runs through initializeSdk. It consults the
 * shared SdkConfigRepository through isSdkInitialized, then either replays a cached config to the
 * static sdkInstance or starts an HTTP fetch. That fetch's ConfigCallback receives the repository
 * and that instance. When sdkInstance is null, the cached-config branches deliver nothing.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.view.View;

import com.renrotor.renrotor_ads.model.SdkConfig;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.CancellationException;

public abstract class AdsSdkUtil {
    /**
     * Volatile, so a dispatcher assigned on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile Dispatcher primaryDispatcher;

    public static volatile Dispatcher secondaryDispatcher;

    public static final ObjectPool defaultPool;

    public static final Object initLock;

    /**
     * Read by initializeSdk. When it is null, the cached-config paths report nothing, and the
     * fetch path hands the null to ConfigCallback.
     */
    public static AdsSdk sdkInstance;

    // App's outcome listener for the SDK start (AdsSdk passes the config result to it).
    public static AdsCallback callback;

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    static {
        defaultPool = new ObjectPool(1);
        initLock = new Object();
    }

    public static final byte[] readBytes(FileInputStream stream) throws IOException {
        // The starting capacity is the larger of one buffer and the stream's own available()
        // estimate, which spares regrowth for files that report their size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        // Loops until read signals end of stream with -1, appending exactly the bytes each call
        // filled.
        for (int bytesRead = stream.read(buffer); bytesRead >= 0; bytesRead = stream.read(buffer)) {
            baos.write(buffer, 0, bytesRead);
        }

        byte[] bytes = baos.toByteArray();
        bytes.getClass();
        return bytes;
    }

    /**
     * Throws the job's own cancellation exception when the context holds a Job that is no longer
     * active. A context with no Job, or with an active one, returns normally.
     */
    public static final void ensureActive(ContextElement context) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        } else {
            return;
        }
    }

    /**
     * A JobSupport takes the handler directly. Any other Job gets the handler as a function
     * reference, wrapped as a cancel handler or a plain completion handler according to the
     * handler's own isCancelHandler answer.
     */
    public static final CompletionHandler invokeOnCompletion(Job job, boolean onCancelling, CompletionHandler handler) {
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletion(onCancelling, handler);
        } else {
            boolean isCancelHandler = handler.isCancelHandler();
            InvokeReference handlerFunctionReference = new InvokeReference(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 1);
            return job.invokeOnCompletion(onCancelling, isCancelHandler ? new CancelHandlerWrapper(handlerFunctionReference) : new CompletionHandlerWrapper(handlerFunctionReference));
        }
    }

    /**
     * Does nothing when the context has no Job.
     */
    public static final void cancelJob(ContextElement context, CancellationException cause) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null) {
            job.cancel(cause);
        }

    }

    /**
     * Parses a base-10 unsigned 32-bit value and returns null instead of throwing. Null comes back
     * for an empty string, a lone '+', a leading character below '0' other than '+', any
     * non-digit, or a value above 4294967295.
     */
    public static final UnsignedInt parseUnsignedInt(String value) {
        kotlin.text.CharsKt.checkRadix(10);
        int length = value.length();
        if (length == 0) {
            return null;
        } else {
            int accumulated = 0;
            char firstChar = value.charAt(0);
            int start;
            if (Checks.compare(firstChar, 48) < 0) {
                start = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            } else {
                start = 0;
            }

            int radix = 10;
            // The overflow guard works in two stages. While the running value stays at or under
            // this preset bound, the multiply cannot wrap. The first time the value exceeds it,
            // the bound is swapped for the exact unsigned maximum divided by the radix, and any
            // value above that fails.
            int limitBeforeMul = 119304647;
            int limitNextMul = Integer.divideUnsigned(-1, radix);

            for (int index = start; index < length; ++index) {
                int digit = Character.digit((int) value.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }

                int result;
                if (Integer.compareUnsigned(accumulated, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null;
                    }

                    limitBeforeMul = limitNextMul;
                    if (Integer.compareUnsigned(accumulated, limitNextMul) > 0) {
                        return null;
                    }
                }

                result = accumulated * radix;
                accumulated = result + digit;
                // Catches wrap-around from adding the last digit. Example: "4294967296" reaches
                // 429496729, which passes the bound check; times 10 that is 4294967290, and adding
                // 6 wraps to 0, which is below 4294967290, so the result is null. "4294967295"
                // ends exactly at 0xFFFFFFFF and succeeds.
                if (Integer.compareUnsigned(accumulated, result) < 0) {
                    return null;
                }
            }

            return new UnsignedInt(accumulated);
        }
    }

    /**
     * Follows the same rules as parseUnsignedInt for an unsigned 64-bit value, so the largest
     * accepted input is 18446744073709551615. val.getClass() makes a null argument fail at once
     * with NullPointerException.
     */
    public static final UnsignedLong parseUnsignedLong(String val) {
        val.getClass();
        kotlin.text.CharsKt.checkRadix(10);
        int length = val.length();
        if (length == 0) {
            return null;
        } else {
            int start = 0;
            char firstChar = val.charAt(0);
            if (Checks.compare(firstChar, 48) < 0) {
                start = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            }

            long accumulated = 0L;
            long limitBeforeMul = 512409557603043100L;
            int radix = 10;
            long limitNextMul = Long.divideUnsigned(-1L, radix);

            for (int index = start; index < length; ++index) {
                int digit = Character.digit((int) val.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }

                long result;
                if (Long.compareUnsigned(accumulated, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 512409557603043100L) {
                        return null;
                    }

                    limitBeforeMul = limitNextMul;
                    if (Long.compareUnsigned(accumulated, limitNextMul) > 0) {
                        return null;
                    }
                }

                result = accumulated * radix;
                // digit is never negative here, so the mask only widens it to long.
                accumulated = result + ((long) digit & 4294967295L);
                // Example: "18446744073709551616" reaches 1844674407370955161; times 10 that is
                // 18446744073709551610 unsigned, and adding 6 wraps to 0, below the product, so
                // the result is null.
                if (Long.compareUnsigned(accumulated, result) < 0) {
                    return null;
                }
            }

            return new UnsignedLong(accumulated);
        }
    }

    /**
     * Routes a failure to the context's CoroutineExceptionHandler when there is one. It goes to
     * Checks.handleUncaughtException when there is none or when the handler itself throws.
     */
    public static final void handleCoroutineException(ContextElement context, Throwable exception) {
        CoroutineExceptionHandler handler;
        try {
            handler = (CoroutineExceptionHandler) context.get(IntKey.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(context, exception);
            }
        } catch (Throwable e) {
            // If the handler rethrew the same exception, it is passed on as is. A different
            // failure is wrapped with the original attached as suppressed, so neither is lost.
            if (exception != e) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", e);
                wrapped.addSuppressed(exception);
                exception = wrapped;
            }

            Checks.handleUncaughtException(context, exception);
            return;
        }

        // Reached only when both get and handleException completed without throwing.
        if (handler != null) {
            return;
        } else {
            Checks.handleUncaughtException(context, exception);
        }
    }

    /**
     * Walks the view tree from root and, for each view the iterator yields, runs notifyRelease on
     * every listener in that view's holder.
     */
    public static final void dispatchPoolingDetach(View root) {
        root.getClass();
        ViewIterator iterator = new ViewIterator();
        ViewTreeWalker viewTreeWalker = new ViewTreeWalker(root, iterator);
        viewTreeWalker.iterator = iterator;
        iterator.walker = viewTreeWalker;

        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            PoolingListenerHolder holder = (PoolingListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // A view without a holder gets an empty one stored under the tag. The walk therefore
            // leaves a holder on each visited view, even when nothing is released for it.
            if (holder == null) {
                holder = new PoolingListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }

            ArrayList listeners = holder.listeners;
            int lastIndex = ListUtils.indexOfLast(listeners);
            // Every listener of every view is released, the last added first.
            for (int i = lastIndex; -1 < i; i--) {
                PoolingDetachNotifier.notifyRelease(listeners.get(i));
            }
        }
    }

    /**
     * Chooses one of three outcomes. A valid config is replayed; an unexpired cached config is
     * delivered after the project settings are written; otherwise a fresh config is fetched over
     * HTTP.
     */
    public static void initializeSdk(App context) {
        SdkConfigRepository sdkConfigRepository = SdkConfigRepository.getInstance(context);
        if (isSdkInitialized(context)) {
            DebugLogger.info("__RenrotorAds initializeSdk(): Already initialized");
            if (sdkInstance != null) {
                SdkConfig configFromCache = sdkConfigRepository.getCachedConfig();
                if (configFromCache != null) {
                    sdkInstance.getClass();
                    AdsSdk.onConfigLoaded(configFromCache);
                } else {
                    sdkInstance.getClass();
                    AdsSdk.onConfigError("SDK reported as initialized but no config is cached");
                }
            }
            return;
        }

        // Project id and test mode are written only when isSdkInitialized said no. They are
        // written before either the cached path or the fetched path runs.
        SdkConfig.setProjectId(context, "YOUR_PROJECT_ID");
        SdkConfig.setTestMode(context, false);

        AdsSdk adsSdk = sdkInstance;

        SdkConfig cachedConfig = sdkConfigRepository.getCachedConfig();
        // Unlike isSdkInitialized, this check ignores version compatibility. An unexpired but
        // incompatible cached config is therefore still delivered without a network fetch.
        if (cachedConfig != null && !SdkConfigRepository.isExpired(cachedConfig)) {
            DebugLogger.log("__SdkConfigRepo fetchSdkConfig(): valid cached sdk found, return it.");
            if (adsSdk != null) {
                AdsSdk.onConfigLoaded(cachedConfig);
            }
            return;
        }

        HttpClient httpClientInstance = HttpClient.getInstance();
        // ConfigCallback gets sdkInstance as it was read above, so a later assignment to
        // sdkInstance does not reach this request.
        ConfigCallback configCallback = new ConfigCallback(sdkConfigRepository, 3, adsSdk);
        // The ads.config.url system property overrides the config location; without it, the
        // built-in address is used.
        String url = System.getProperty("ads.config.url", "https://cdn.ads-vendor.example/sdk/android/ads/v2/config.json");
        httpClientInstance.getClass();
        HttpClient.fetch(url, configCallback);
    }

    /**
     * Each failing check logs its own reason and returns false. Only a config that is present,
     * unexpired and version-compatible counts as initialized.
     */
    public static boolean isSdkInitialized(Context context) {
        SdkConfigRepository manager = SdkConfigRepository.getInstance(context);
        SdkConfig config = manager.getCachedConfig();
        if (config == null) {
            DebugLogger.debug("__RenrotorAds isSdkInitialized(): Null SdkConfig");
            return false;
        }
        SdkConfigRepository.getInstance(context);
        if (SdkConfigRepository.isExpired(config)) {
            DebugLogger.debug("__RenrotorAds isSdkInitialized(): SDK is expired");
            return false;
        }
        if (config.isVersionIncompatible()) {
            DebugLogger.debug(
                "__RenrotorAds isSdkInitialized(): SDK version is incompatible with the server version."
                    + " Please update the SDK.");
            return false;
        }
        return true;
    }

    /**
     * Keys follow list order: element 0 becomes csd-0, element 1 becomes csd-1. ByteBuffer.wrap
     * shares each array rather than copying it, so later writes to an array show through in the
     * format.
     */
    public static final void setCsdBuffers(MediaFormat format, List csdByteArrays) {
        for (int index = 0; index < csdByteArrays.size(); index++) {
            format.setByteBuffer("csd-" + index, ByteBuffer.wrap((byte[])csdByteArrays.get(index)));
        }

    }

    /**
     * -1 marks an absent value. Any other value, including 0, is written.
     */
    public static final void setOptionalInteger(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }

    }

    /**
     * Checks whether reader points at a FLAC frame header that agrees with flacStreamInfo, reading
     * through the header and its CRC-8 byte. Any mismatch returns false and leaves the reader
     * wherever the failing read stopped. sampleNumber is written before the block-size,
     * sample-rate and CRC checks, so it may be set even when the result is false.
     */
    public static boolean isValidFlacFrame(BitReader reader, FlacStreamInfo flacStreamInfo, int expectedSyncCode, FrameLocator frameLocator) {
        int startPosition = reader.position;
        long frameSyncCodeAndConfig = reader.readUnsignedInt();
        // Upper 16 bits: frame sync code followed by the blocking strategy bit.
        long syncCode = frameSyncCodeAndConfig >>> 16;
        if (syncCode != expectedSyncCode) {
            return false;
        } else {
            // The lowest of the 16 bits is the blocking strategy. A value of 1 means variable
            // block size, where the coded number is already a sample number.
            boolean isVariableBlockSize = (syncCode & 1) == 1;
            int blockSizeBits = (int) (frameSyncCodeAndConfig >> 12 & 15);
            int sampleRateBits = (int) (frameSyncCodeAndConfig >> 8 & 15);
            int channelConfigBits = (int) (frameSyncCodeAndConfig >> 4 & 15);
            int bitsPerSampleBits = (int) (frameSyncCodeAndConfig >> 1 & 7);
            boolean reservedBit = (frameSyncCodeAndConfig & 1) == 1;
            boolean isChannelConfigValid = false;
            // Codes 0-7 give the channel count minus one. Codes 8-10 are stereo modes that need
            // exactly two channels. Codes 11-15 leave the flag false, so the frame is rejected.
            if (channelConfigBits <= 7) {
                isChannelConfigValid = channelConfigBits == flacStreamInfo.channels - 1;
            } else if (channelConfigBits <= 10) {
                isChannelConfigValid = flacStreamInfo.channels == 2;
            }

            if (isChannelConfigValid) {
                // Code 0 means the sample size comes from stream info, so only a non-zero code
                // must match.
                if (bitsPerSampleBits != 0 && bitsPerSampleBits != flacStreamInfo.bitsPerSampleCode) {
                    return false;
                }

                if (reservedBit) {
                    return false;
                }

                long frameNumber;
                try {
                    frameNumber = reader.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }

                // A fixed-size block carries a frame number, which is scaled to a sample number.
                // Example: frame 10 with a 4096 maximum block size starts at sample 40960.
                if (!isVariableBlockSize) {
                    frameNumber *= flacStreamInfo.maxBlockSize;
                }

                long totalSamples = flacStreamInfo.totalSamples;
                // A total of 0 means unknown, so this bound is skipped.
                if (totalSamples != 0L && frameNumber > totalSamples) {
                    return false;
                }

                frameLocator.sampleNumber = frameNumber;
                int blockSize = readBlockSize(blockSizeBits, reader);
                totalSamples = flacStreamInfo.totalSamples;
                // The block size must decode and stay within the stream maximum. It may fall below
                // the stream minimum only in the final frame, or when the total is unknown, since
                // the last block can be short.
                if (blockSize != -1 &&
                    (totalSamples == 0L || frameNumber + blockSize >= totalSamples ||
                            blockSize >= flacStreamInfo.minBlockSize) &&
                    blockSize <= flacStreamInfo.maxBlockSize) {
                    int sampleRateValue = 0;
                    // Code 0 takes the rate from stream info, and codes 1-11 are compared by code.
                    // Code 12 reads the rate in kHz from one byte, code 13 reads it in Hz from two
                    // bytes, code 14 reads tens of Hz from two bytes, and code 15 is invalid.
                    // Example: code 14 with 4410 read gives 44100.
                    if (sampleRateBits != 0) {
                        if (sampleRateBits <= 11) {
                            if (sampleRateBits != flacStreamInfo.sampleRateCode) {
                                return false;
                            }
                        } else if (sampleRateBits == 12) {
                            if (reader.readUnsignedByte() * 1000 != flacStreamInfo.sampleRate) {
                                return false;
                            }
                        } else if (sampleRateBits <= 14) {
                            sampleRateValue = reader.readUnsignedShort();
                            if (sampleRateBits == 14) {
                                sampleRateValue *= 10;
                            }

                            if (sampleRateValue != flacStreamInfo.sampleRate) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }

                    int expectedCrc = reader.readUnsignedByte();
                    // This is the position after the CRC byte, so the loop stops just before that
                    // byte.
                    int crcEndPosition = reader.position;
                    byte[] data = reader.data;
                    int crc = 0;

                    // CRC-8 over the header bytes preceding the CRC byte.
                    int index;
                    for (index = startPosition; index < crcEndPosition - 1; ++index) {
                        // Each step indexes the table with the running CRC XORed with the next
                        // byte masked to 0..255.
                        crc = Crc8.crc8Table[crc ^ data[index] & 255];
                    }

                    if (expectedCrc != crc) {
                        return false;
                    } else {
                        // When data follows, the first subframe header is peeked without being
                        // consumed. Its top bit must be zero, and reserved subframe types are
                        // refused.
                        if (reader.bytesLeft() != 0) {
                            int subframeHeader = reader.peekUnsignedByte();
                            if ((subframeHeader & 128) != 0) {
                                return false;
                            }
                            int subframeType = (subframeHeader & 126) >> 1;
                            if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                android.util.Log.w("FlacFrameReader",
                                        "Ignoring frame where first subframe has a reserved type: " +
                                                subframeType);
                                return false;
                            }
                        }

                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Maps the 4-bit block-size code to samples per block. Codes 6 and 7 read an extra 8- or
     * 16-bit field, and code 0 or anything outside 0-15 returns -1. Examples: code 3 gives 576 <<
     * 1 = 1152, code 9 gives 256 << 1 = 512, and code 6 with byte 255 gives 256.
     */
    public static int readBlockSize(int blockSizeBits, BitReader reader) {
        switch (blockSizeBits) {
            case 0x1:
                return 192;
            case 0x2:
            case 0x3:
            case 0x4:
            case 0x5:
                return 576 << (blockSizeBits - 2);
            case 0x6:
                return reader.readUnsignedByte() + 1;
            case 0x7:
                return reader.readUnsignedShort() + 1;
            case 0x8:
            case 0x9:
            case 0xa:
            case 0xb:
            case 0xc:
            case 0xd:
            case 0xe:
            case 0xf:
                return 256 << (blockSizeBits - 8);
            case 0x0:
            default:
                return -1;
        }
    }

    /**
     * Collects providers of service. Off Android, it uses ServiceLoader with the given class
     * loader and falls back to the default loader when that finds none. On Android, it
     * instantiates each listed class through its public no-argument constructor. The result is
     * sorted and returned unmodifiable.
     */
    public static List loadServices(Class service, Iterable providerClasses, ClassLoader classLoader, ServiceOrder serviceOrder) {
        Iterable providers = null;
        try {
            // Finding android.app.Application through the loader is taken as running on Android.
            // When the lookup throws, ServiceLoader is used instead.
            Class.forName("android.app.Application", false, classLoader);
        } catch (Exception e) {
            ServiceLoader loader = ServiceLoader.load(service, classLoader);
            if (loader.iterator().hasNext()) {
                providers = loader;
            } else {
                providers = ServiceLoader.load(service);
            }
        }

        // On Android, instantiate the given provider classes directly.
        if (providers == null) {
            ArrayList instantiated = new ArrayList();
            for (Object element : providerClasses) {
                Class providerClass = (Class) element;
                Object provider = null;
                try {
                    provider = providerClass.asSubclass(service).getConstructor().newInstance();
                } catch (ClassCastException e) {
                    // Not a subtype of the service; skip it.
                } catch (Throwable e) {
                    // Any other failure, such as a missing no-argument constructor or a throwing
                    // constructor, aborts the whole load with a ServiceConfigurationError naming
                    // the class.
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", providerClass.getName(), e), e);
                }

                if (provider != null) {
                    instantiated.add(provider);
                }
            }
            providers = instantiated;
        }

        ArrayList result = new ArrayList();

        for (Object provider : providers) {
            // Each provider is cast to the type chosen by serviceOrder.kind, so a provider of
            // another type fails with ClassCastException before it is added.
            switch (serviceOrder.kind) {
                case 14:
                    ((ProviderOne) provider).getClass();
                    break;
                case 16:
                    ((ProviderTwo) provider).getClass();
                    break;
                default:
                    ((ProviderDefault) provider).getClass();
                    break;
            }
            result.add(provider);
        }

        // reverseOrder flips ServiceComparator, so providers it ranks higher come first.
        Collections.sort(result, Collections.reverseOrder(new ServiceComparator(serviceOrder)));
        return Collections.unmodifiableList(result);
    }
}
