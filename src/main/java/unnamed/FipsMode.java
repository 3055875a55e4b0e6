package unnamed;

/**
 * Tink's FIPS compatibility checks. Kind 1: algorithm not FIPS-approved; kind 2: algorithm that
 * needs the BoringCrypto module when only FIPS algorithms may be used.
 */
public final class FipsMode {
    /** Tink's build-time FIPS-only flag; this build is not a FIPS build. */
    public static final boolean FIPS_BUILD = false;

    private FipsMode() {}

    public static boolean isAvailable(int kind) {
        boolean fipsModule = boringSslFipsBuild();
        boolean onlyFips = FIPS_BUILD || fipsModule;
        switch (kind) {
            case 1:
                return !onlyFips;
            case 2:
                return !onlyFips || fipsModule;
            default:
                throw new IllegalArgumentException("unknown FIPS compatibility " + kind);
        }
    }

    // True when Conscrypt is present and runs a FIPS build of BoringSSL.
    private static boolean boringSslFipsBuild() {
        try {
            return (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
