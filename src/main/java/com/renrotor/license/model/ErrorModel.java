package com.renrotor.license.model;

@SuppressWarnings("unused")
public class ErrorModel {
    /** Client-side error — signature missing from the API response. */
    public static final String SIGNATURE_MISSING   = "SIGNATURE_MISSING";
    /** Client-side error — signature did not match. */
    public static final String SIGNATURE_MISMATCH  = "SIGNATURE_MISMATCH";
    /** Client-side error — could not parse the JSON body. */
    public static final String JSON_ERROR          = "JSON_ERROR";
    /** Client-side error — unexpected parse failure. */
    public static final String PARSE_ERROR         = "PARSE_ERROR";
    /** Client-side error — network failure. */
    public static final String NETWORK_ERROR       = "NETWORK_ERROR";

    /** API error code (e.g. "LICENSE_NOT_FOUND") or one of the client-side constants above. */
    public final String code;

    /** Human-readable error message. */
    public final String message;

    /** {@code true} only when the error was created via {@link #network(String)}. */
    private final boolean network;


    /**
     * Codes are not checked here. Any string is accepted, null included.
     */
    private ErrorModel(String code, String message, boolean network) {
        this.code    = code;
        this.message = message;
        this.network = network;
    }

    /**
     * Factory for errors originating from the API (HTTP layer).
     * i.e., 'isNetworkError = false'
     */
    public static ErrorModel api(String code, String message) {
        // The network flag is false even when code is NETWORK_ERROR. So isNetworkError is false
        // while isClientError is true.
        return new ErrorModel(code, message, false);
    }

    /**
     * Factory for errors originating from the network.
     *
     * i.e. 'isNetworkError = true'
     * */
    public static ErrorModel network(String message) {
        return new ErrorModel(NETWORK_ERROR, message, true);
    }


    // queries

    /**
     * Returns {@code true} if this error was raised on the client (SDK) side.
     */
    public boolean isClientError() {
        // Client codes are matched exactly, case-sensitive. API codes below are matched ignoring
        // case.
        return code.equals(SIGNATURE_MISSING) ||
                code.equals(SIGNATURE_MISMATCH) ||
                code.equals(NETWORK_ERROR) ||
                code.equals(JSON_ERROR) ||
                code.equals(PARSE_ERROR);
    }

    // e.g. MISSING_FIELDS / INVALID_API_KEY
    public boolean isConfigError() {
        return (code.equalsIgnoreCase(Enums.ERROR_MISSING_FIELDS) || code.equalsIgnoreCase(Enums.ERROR_INVALID_API_KEY));
    }

    // e.g. LICENSE_NOT_FOUND, LICENSE_OWNER_NOT_FOUND, LICENSE_PRODUCT_MISMATCH, LICENSE_PRODUCT_NOT_FOUND
    public boolean isLicenseRejected() {
        return (code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_NOT_FOUND.name()) ||
                code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_OWNER_NOT_FOUND.name()) ||
                code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_PRODUCT_MISMATCH.name()) ||
                code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_PRODUCT_NOT_FOUND.name())
        );
    }

    // LICENSE_PENDING / LICENSE_BANNED / LICENSE_EXPIRED
    public boolean isLicenseStatusUpdate() {
        return (code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_PENDING.name()) ||
                code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_BANNED.name()) ||
                code.equalsIgnoreCase(Enums.ErrorCodes.LICENSE_EXPIRED.name())
        );
    }

    public boolean isNetworkError() { return network; }

    /**
     * Maps this error to a {@link Enums.LicenseStates} value.
     * <ul>
     *   <li>rejected license codes → {@code NOT_ACTIVATED}</li>
     *   <li>{@code LICENSE_PENDING}  → {@code PENDING}</li>
     *   <li>{@code LICENSE_BANNED}   → {@code BANNED}</li>
     *   <li>{@code LICENSE_EXPIRED}  → {@code EXPIRED}</li>
     *   <li>{@code SIGNATURE_MISSING/MISMATCH}, network, config errors → {@code UNKNOWN}</li>
     * </ul>
     */
    public Enums.LicenseStates toLicenseState() {
        // Null code gives UNKNOWN here; the group checks below call methods on code.
        if (code == null) return Enums.LicenseStates.UNKNOWN;

        // Rejected license / misuse → NOT_ACTIVATED
        if (isLicenseRejected()) return Enums.LicenseStates.NOT_ACTIVATED;

        // Known license status codes — strip the LICENSE_ prefix and map directly.
        String upper = code.toUpperCase();
        // The check runs on the upper-cased copy, so case does not matter. For example,
        // "license_expired" becomes "LICENSE_EXPIRED", then "EXPIRED" after the 8-character prefix
        // is dropped.
        if (upper.startsWith("LICENSE_")) {
            upper = upper.substring(8); // strip "LICENSE_" prefix
        }
        try {
            // Any state name passes through, so "LICENSE_ACTIVE" or a plain "ACTIVE" maps to
            // ACTIVE.
            return Enums.LicenseStates.valueOf(upper);
        } catch (IllegalArgumentException e) {
            // HTTP errors (SIGNATURE_*, JSON_ERROR, NETWORK_ERROR), config errors,
            // and any unknown codes → UNKNOWN
            return Enums.LicenseStates.UNKNOWN;
        }
    }
}
