package unnamed;

/** A DRM session that failed to open; errorCode says why (6001: scheme unsupported). */
public final class ErrorDrmSession extends SharedHandle {
    public final FrameworkCryptoConfig cryptoConfig;
    public final int errorCode;

    public ErrorDrmSession(FrameworkCryptoConfig cryptoConfig, int errorCode) {
        this.cryptoConfig = cryptoConfig;
        this.errorCode = errorCode;
    }
}
