/*
 * Gathers many small, unrelated behaviours behind one class, and the kind field picks the variant
 * where a result depends on it, as in toString and getInstance. It supplies a named cached thread
 * pool and shuts it down, creates, configures and starts MediaCodec adapters, filters HTTP
 * protocols and encodes their names as length-prefixed bytes, parses three-digit ASCII status
 * codes, and summarizes list preferences. It also collapses repeated blocks in stack traces and
 * builds a preset backoff policy. kind is the only instance field. encodeProtocols builds on
 * toProtocolNames, and createAdapter builds on createCodec.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Surface;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.renrotor.vpnshare.R;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.crypto.KeyAgreement;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class CodecAndPoolFactory implements AsciiMarshaller, SharedResource, Action, ObjectPredicate, StackTraceTrimmer, SummarySource, ListResetter, EngineFactory, LoaderFactory, CodecAdapterFactory, ContextKey {
    public static CodecAndPoolFactory instance;

    /**
     * Shuts the pool down without waiting, so tasks already submitted still run. An argument that
     * is not an ExecutorService fails with ClassCastException.
     */
    @Override
    public final void close(Object instance) {
        ((ExecutorService) instance).shutdown();
    }

    /**
     * Each call returns a new cached pool whose threads are named from the pattern, with %d filled
     * in by the thread factory; close is the matching teardown.
     */
    @Override
    public final Object create() {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    /** Selects which of the merged behaviours this instance provides. */
    public final int kind;

    /**
     * kind 16 matches no toString case and is not 0, so getInstance on this instance returns
     * MessageDigest objects. Reading the two static fields makes their classes initialize.
     */
    public CodecAndPoolFactory() {
        this.kind = 16;
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // For example, kind 9 yields "grpc-default-executor", and kind 16 falls back to Object's
        // class-and-hash text.
        switch (this.kind) {
            case 6:
                return "EmptyAction";
            case 9:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    /**
     * Accepts every object, including null.
     */
    @Override
    public final boolean test(Object obj) {
        return true;
    }

    public CodecAndPoolFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the session's cipher suite and certificates. An unverified peer is logged at FINE
     * instead of propagated, so construction still succeeds.
     */
    public CodecAndPoolFactory(SSLSession session) {
        this.kind = 12;
        session.getCipherSuite();
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            Certificate localCertificate = localCertificates[0];
        }
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate peerCertificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            ChannelDiagnostics.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
        }
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest to their identifier strings, keeping the input
     * order.
     */
    public static ArrayList toProtocolNames(List protocols) {
        // Throws NullPointerException at once on a null list.
        protocols.getClass();
        ArrayList supported = new ArrayList();
        Iterator it = protocols.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((HttpProtocol) next) != HttpProtocol.HTTP_1_0) {
                supported.add(next);
            }
        }
        ArrayList names = new ArrayList(CollectionHelpers.sizeOrDefault(supported, 10));
        int size = supported.size();
        int i = 0;
        while (i < size) {
            Object obj = supported.get(i);
            i++;
            names.add(((HttpProtocol) obj).identifier);
        }
        return names;
    }

    /**
     * Empties the given list in place, so callers keep the same List instance.
     */
    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Only the parse direction is supported; encoding always throws.
     */
    @Override
    public final byte[] toAsciiBytes(Object obj) {
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    /**
     * Wraps the factory's Uri-to-AssetFileDescriptor loader.
     */
    @Override
    public final DataLoader build(MultiLoaderFactory factory) {
        return new StringResourceLoader(factory.createLoader(Uri.class, AssetFileDescriptor.class), 0);
    }

    /**
     * Shows the entry matching the current value, or the not_set string when no entry matches or
     * the matching entry is empty.
     */
    @Override
    public final CharSequence summarize(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.mEntries;
        String value = listPreference.mValue;
        int index = listPreference.findIndexOfValue(value);
        CharSequence charSequence = null;
        // This is true when the value has no index (-1), when entries is null, or when the entry
        // is empty. Each of these leads to not_set.
        if (TextUtils.isEmpty(index >= 0 && entries != null ? entries[index] : null)) {
            Context context = listPreference.mContext;
            return context.getString(R.string.not_set);
        }
        int summaryIndex = listPreference.findIndexOfValue(value);
        if (summaryIndex >= 0 && entries != null) {
            charSequence = entries[summaryIndex];
        }
        return charSequence;
    }

    /**
     * Writes each name as one length byte followed by its UTF-8 text. For example, ["h2",
     * "http/1.1"] gives 2,'h','2',8,'h','t','t','p','/','1','.','1'.
     */
    public static byte[] encodeProtocols(List protocols) {
        protocols.getClass();
        SegmentBuffer buffer = new SegmentBuffer();
        ArrayList protocolNames = toProtocolNames(protocols);
        int size = protocolNames.size();
        int i = 0;
        while (i < size) {
            Object obj = protocolNames.get(i);
            i++;
            String name = (String) obj;
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        // Drains the whole buffer into the returned array.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Wraps codec creation in a trace section named after the codec, which makes it visible in
     * system traces.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        MediaCodec codec;
        String codecName = ((CodecInfo) configuration.codecInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * The durations are in nanoseconds: an initial backoff of 1 second, a cap of 120 seconds, a
     * growth factor of 1.6 and a jitter of 0.2.
     */
    public static BackoffPolicy createBackoff() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        policy.maxBackoffNanos = 120000000000L;
        policy.multiplier = 1.6d;
        policy.jitter = 0.2d;
        policy.initialBackoffNanos = 1000000000L;
        return policy;
    }

    /**
     * kind 0 returns a KeyAgreement and every other kind returns a MessageDigest. A null provider
     * uses the platform's default provider lookup.
     */
    @Override
    public final Object getInstance(String algorithm, Provider provider) {
        try {
            switch (this.kind) {
                case 0:
                    if (provider == null) {
                        return KeyAgreement.getInstance(algorithm);
                    }
                    return KeyAgreement.getInstance(algorithm, provider);
                default:
                    if (provider == null) {
                        return MessageDigest.getInstance(algorithm);
                    }
                    return MessageDigest.getInstance(algorithm, provider);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as NoSuchAlgorithmException unchanged, even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads only the first three bytes as decimal digits and ignores any bytes after them. For
     * example, "404" gives 4*100 + 0*10 + 4 = 404.
     */
    @Override
    public final Object parseAsciiBytes(byte[] bytes) {
        if (bytes.length >= 3) {
            return Integer.valueOf(((bytes[2] - 48) + ((bytes[1] - 48) * 10) + ((bytes[0] - 48) * 100)) - 0);
        }
        // Input shorter than three bytes is rejected, and the message includes the raw text.
        throw new NumberFormatException("Malformed status code ".concat(new String(bytes, WireEncoding.charset)));
    }

    /**
     * Creates, configures and starts the codec, each step in its own trace section, then wraps the
     * codec for synchronous use.
     */
    @Override
    public final CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.surface;
            int flags = 0;
            // A detached surface is requested only when no surface was given, the codec supports
            // it, and the device runs Android 15 (API 35) or later.
            if (surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                flags = MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
            }
            mediaCodec.configure((MediaFormat) configuration.mediaFormat, surface, (MediaCrypto) configuration.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new SyncCodecAdapter(mediaCodec, (LoudnessController) configuration.loudnessController);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Collapses recursion in a stack trace. When the block from an element's previous occurrence
     * up to now repeats at once, at most 9 copies of it are kept after the first. With 12
     * repetitions of A,B (24 frames), the result keeps 2 + 9*2 = 20 frames. An empty input or a
     * trace with nothing removed returns the original array.
     */
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        StackTraceElement[] result;
        HashMap lastIndexByElement = new HashMap(elements.length);
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int repeats = 1;
        int count = 0;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) lastIndexByElement.get(element);
            next = index;
            boolean repeated = false;
            if (previous != null) {
                int previousIndex = previous.intValue();
                // The candidate block length is the distance back to the previous occurrence, and
                // the block must fit in the remaining elements before it is compared.
                int length = index - previousIndex;
                if (index + length <= elements.length) {
                    int i = 0;
                    while (i < length && elements[previousIndex + i].equals(elements[index + i])) {
                        i++;
                    }
                    if (i >= length) {
                        int blockLength = index - previous.intValue();
                        // Copy a repeated block only while fewer than 10 repeats were kept.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, blockLength);
                            count += blockLength;
                            repeats++;
                        }
                        // Skips past the rest of the block whether or not it was copied. The
                        // loop's +1 then lands on the first element after it.
                        next = (index + blockLength) - 1;
                        repeated = true;
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = elements[index];
                count++;
                repeats = 1;
            }
            // Records the latest index so that the next occurrence measures its block from here.
            lastIndexByElement.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] shortened = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, shortened, 0, count);
        // Returns the original array when nothing was dropped, avoiding a needless copy.
        if (count < elements.length) {
            result = shortened;
        } else {
            result = elements;
        }
        return result;
    }

    /**
     * Uses unchecked generic casting to throw any Throwable without wrapping it; the return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
