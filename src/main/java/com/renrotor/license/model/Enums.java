/*
 * Constant names shared by the license code: two enums list the license states and the API error
 * codes, and the interface fields expose each enum constant's name as a plain String. Callers can
 * compare raw codes against these strings or convert them back with valueOf.
 */
package com.renrotor.license.model;

@SuppressWarnings("unused")
public interface Enums {
	/**
	 * Each value is the enum constant's name(), so these strings are exactly "ACTIVE", "PENDING"
	 * and so on, with no prefix.
	 */
	String LICENSE_STATE_ACTIVE = LicenseStates.ACTIVE.name();
	String LICENSE_STATE_PENDING = LicenseStates.PENDING.name();
	String LICENSE_STATE_EXPIRED = LicenseStates.EXPIRED.name();
	String LICENSE_STATE_RESUMED = LicenseStates.RESUMED.name();
	String LICENSE_STATE_BANNED = LicenseStates.BANNED.name();
	String LICENSE_STATE_UNKNOWN = LicenseStates.UNKNOWN.name();
	String LICENSE_STATE_NOT_ACTIVATED = LicenseStates.NOT_ACTIVATED.name();
	
	/**
	 * These keep the LICENSE_ prefix; ErrorModel strips that prefix so PENDING, BANNED and EXPIRED
	 * line up with LicenseStates names.
	 */
	String LICENSE_NOT_FOUND = ErrorCodes.LICENSE_NOT_FOUND.name();
	String LICENSE_PENDING = ErrorCodes.LICENSE_PENDING.name();
	String LICENSE_BANNED = ErrorCodes.LICENSE_BANNED.name();
	String LICENSE_EXPIRED = ErrorCodes.LICENSE_EXPIRED.name();
	String LICENSE_OWNER_NOT_FOUND = ErrorCodes.LICENSE_OWNER_NOT_FOUND.name();
	String LICENSE_PRODUCT_MISMATCH = ErrorCodes.LICENSE_PRODUCT_MISMATCH.name();
	String LICENSE_PRODUCT_NOT_FOUND = ErrorCodes.LICENSE_PRODUCT_NOT_FOUND.name();
	
	String ERROR_INVALID_API_KEY = ErrorCodes.INVALID_API_KEY.name();
	String ERROR_MISSING_FIELDS = ErrorCodes.MISSING_FIELDS.name();
	
	/**
	 * Adding or renaming a constant changes the String derived from it above.
	 */
	enum LicenseStates{
		ACTIVE,
		PENDING,
		EXPIRED,
		RESUMED,
		BANNED,
		UNKNOWN,
		NOT_ACTIVATED
	}
	
	enum ErrorCodes{
		LICENSE_NOT_FOUND,
		LICENSE_PENDING,
		LICENSE_BANNED,
		LICENSE_EXPIRED,
		LICENSE_OWNER_NOT_FOUND,
		LICENSE_PRODUCT_MISMATCH,
		LICENSE_PRODUCT_NOT_FOUND,
		INVALID_API_KEY,
		MISSING_FIELDS
	}
}
