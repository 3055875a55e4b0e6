package unnamed;

/** Crypto configuration for the platform decoder (MediaCrypto); no scheme is supported here. */
public final class FrameworkCryptoConfig {
}
