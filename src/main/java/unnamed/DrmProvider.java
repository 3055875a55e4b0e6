package unnamed;

import android.os.Looper;

/** Provides DRM sessions for formats that carry DRM init data. */
public interface DrmProvider {
    void prepare(Looper looper, PlayerId playerId);

    /** 0 when the format needs no decryption, otherwise the crypto type that decrypts it. */
    int getCryptoType(Format format);

    DrmSessionReference acquireSession(ListenerDispatcher eventDispatcher, Format format);
}
