/*
 * Acts as a DRM provider with no working decryption. Formats carrying drmInitData report crypto
 * type 1 and receive a session that is already in error with code 6001. Clear formats get type 0
 * and no session.
 */
package unnamed;

import android.os.Looper;

final public class DrmSessionProvider implements DrmProvider {

    @Override
    public void prepare(Looper looper, PlayerId playerId) {
    }

    @Override
    public int getCryptoType(Format format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public DrmSessionReference acquireSession(ListenerDispatcher eventDispatcher,
                                               Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new DrmSessionReference(
                new ErrorDrmSession(
                        new FrameworkCryptoConfig(),
                        6001));
    }
}
