/*
 * Holds the remote SDK configuration parsed by Gson: the version, the environment, an enabled
 * flag, a cache TTL, named endpoints, RSA security settings and lists of known states and error
 * codes. fetchedAtMillis is not part of the API payload and starts at 0. Endpoint lookups read the
 * endpoints map by key and return the URL.
 */
package com.renrotor.license.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SdkConfig {
	@SerializedName("config_version") public String configVersion;
	@SerializedName("environment") public String environment;
	/**
	 * The default of true only applies when the key is absent; an explicit JSON null makes
	 * getEnabled return null, so unboxing it can throw.
	 */
	@SerializedName("is_enabled") public Boolean isEnabled = true;
	@SerializedName("cache_ttl_seconds") public Integer cacheTtlSeconds;
	/**
	 * Keyed by endpoint name; the lookups below read the "activate" and "verify" entries.
	 */
	@SerializedName("endpoints") public Map<String, Endpoint> endpoints;
	@SerializedName("security") public Security security;
	/**
	 * Collections.emptyList is immutable, so adding to these default lists throws
	 * UnsupportedOperationException; JSON arrays replace them with parsed lists.
	 */
	@SerializedName("license_states") public List<String> licenseStates = Collections.emptyList();
	@SerializedName("license_error_codes") public List<String> licenseErrorCodes = Collections.emptyList();

	// not from api
	public long fetchedAtMillis = 0;

	private static final String TAG = "__SdkConfig";
	/**
	 * Public string key for storing this config; it is not used inside this class.
	 */
	public static final String DB_KEY = "DB_Key_SdkConfig";

	public Boolean getEnabled() { return isEnabled; }
	public Integer getCacheTtlSeconds() { return cacheTtlSeconds; }
	public String getConfigVersion() { return configVersion; }
	public Map<String, Endpoint> getEndpoints() { return endpoints; }
	public String getEnvironment() { return environment; }
	public long getFetchedAtMillis() { return fetchedAtMillis; }
	public List<String> getLicenseErrorCodes() { return licenseErrorCodes; }
	public List<String> getLicenseStates() { return licenseStates; }
	public Security getSecurity() { return security; }

	// endpoint lookups
	public String getActivateEndpoint() { return endpoints != null ? Objects.requireNonNull(endpoints.get("activate")).url : null; }
	/**
	 * Returns null only when the whole map is missing; if the map exists but has no "verify"
	 * entry, requireNonNull throws NullPointerException. For example, endpoints of {"activate":
	 * ...} alone make this call throw, and the activate lookup behaves the same way.
	 */
	public String getVerifyEndpoint() { return endpoints != null ? Objects.requireNonNull(endpoints.get("verify")).url : null; }

	@Override
	public String toString() {
		return "SdkConfig{" +
				"configVersion='" + configVersion + '\'' +
				", environment='" + environment + '\'' +
				", isEnabled=" + isEnabled +
				", cacheTtlSeconds=" + cacheTtlSeconds +
				", endpoints=" + endpoints +
				", security=" + security +
				", licenseStates=" + licenseStates +
				", licenseErrorCodes=" + licenseErrorCodes +
				", fetchedAt=" + fetchedAtMillis +
				'}';
	}

	/**
	 * One entry in the endpoints map, holding the URL and the HTTP method as plain strings.
	 */
	public static class Endpoint {
		@SerializedName("url") public String url;
		@SerializedName("http_method") public String httpMethod;

		public String getHttpMethod() { return httpMethod; }
		public String getUrl() { return url; }

		@Override
		public String toString() {
			return "Endpoint{" +
					"url='" + url + '\'' +
					", httpMethod='" + httpMethod + '\'' +
					'}';
		}
	}

	/**
	 * Holds the RSA public key and the key size and signature algorithm names.
	 */
	public static class Security {
		@SerializedName("rsa_public_key") public String rsaPublicKey;
		@SerializedName("rsa_key_size") public Integer rsaKeySize;
		@SerializedName("signature_algorithm") public String signatureAlgorithm;

		public String getRsaPublicKey() { return rsaPublicKey; }

		/**
		 * Prints only the key size and the algorithm; the public key string is left out of the
		 * output.
		 */
		@Override
		public String toString() {
			return "Security{" +
					"rsaKeySize=" + rsaKeySize +
					", signatureAlgorithm='" + signatureAlgorithm + '\'' +
					'}';
		}
	}
}
