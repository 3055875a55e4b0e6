/*
 * Maps the SDK configuration JSON through Gson: a version string, environment, enable flag, cache
 * lifetime, a nested security block and a map from endpoint name to URL and HTTP method.
 * isVersionIncompatible compares the config version with a fixed SDK version of 2.0.1, one segment
 * at a time. fetchedAtMillis is public with no setter, so callers assign it directly. Static
 * helpers keep the project id and test flag in PreferenceStore, reading from its values map and
 * writing through pendingValues followed by commit, and they swallow exceptions, falling back to
 * null or false.
 */
package com.renrotor.renrotor_ads.model;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.PreferenceStore;
import com.google.gson.annotations.SerializedName;

public class SdkConfig {

    /**
     * Static, so Gson neither writes nor reads it with the other fields.
     */
    public static final String DB_KEY = "DB_KEY_sdk_config";

    /**
     * Expected as dot-separated integers such as 2.1.0, because isVersionIncompatible parses each
     * segment as a number.
     */
    @SerializedName("config_version")
    private String configVersion;

    // Путь к полям: environment
    @SerializedName("environment")
    private String environment;

    // Путь к полям: is_enabled
    @SerializedName("is_enabled")
    private Boolean isEnabled;

    // Путь к полям: cache_ttl_seconds
    @SerializedName("cache_ttl_seconds")
    private Integer cacheTtlSeconds;

    // Путь к полям: security
    @SerializedName("security")
    private SecurityConfig security;

    /**
     * Only Gson fills these fields, by reflection. There are no setters, so other classes can read
     * the security block but not change it.
     */
    public static class SecurityConfig {
        // Путь к полям: security.rsa_public_key
        // Описание: Публичный ключ RSA
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;

        // Путь к полям: security.rsa_key_size
        // Описание: Размер RSA ключа
        @SerializedName("rsa_key_size")
        private Integer rsaKeySize;

        // Путь к полям: security.signature_algorithm
        // Description: Алгоритм подписи
        @SerializedName("signature_algorithm")
        private String signatureAlgorithm;

        // getters
        public String getRsaPublicKey() { return rsaPublicKey; }
        /**
         * Boxed Integer that is null when the JSON omits rsa_key_size; unbox only after a null
         * check.
         */
        public Integer getRsaKeySize() { return rsaKeySize; }
        public String getSignatureAlgorithm() { return signatureAlgorithm; }

        @Override
        public String toString() {
            // Prints the full public key text, so logging the config writes the whole key into the
            // log.
            return "SecurityConfig{" +
                    "rsaPublicKey='" + rsaPublicKey + '\'' +
                    ", rsaKeySize=" + rsaKeySize +
                    ", signatureAlgorithm='" + signatureAlgorithm + '\'' +
                    '}';
        }
    }


    // Путь к полям: endpoints
    // Описание: Описание каждого API endpoint (URL \ Method).
    @SerializedName("endpoints")
    private Map<String, ApiEndpoints> endpoints;

    /**
     * Value type of the endpoints map. Each entry pairs a URL with the raw method text, which
     * HttpMethod.fromString turns into an enum.
     */
    public static class ApiEndpoints {

        // Путь к полям: endpoints.<p_key>.url
        // Description: URL адрес для текущего endpoint API.
        @SerializedName("url")
        private String url;


        // Путь к полям: endpoints.<p_key>.http_method
        // Description: HTTP метод.
        @SerializedName("http_method")
        private String httpMethod;

        // --- getters ---
        public String getUrl() { return url; }
        /**
         * Returns the text exactly as it appears in the JSON, such as "post"; case and spaces are
         * normalised only by HttpMethod.fromString.
         */
        public String getHttpMethod() { return httpMethod; }

        @Override
        public String toString() {
            return "ApiEndpoints{" +
                    "url='" + url + '\'' +
                    ", httpMethod='" + httpMethod + '\'' +
                    '}';
        }

        /**
         * Constant names are lowercase and match the endpoint keys, so Type.request_ads.name()
         * gives the string "request_ads" used as a key of the endpoints map.
         */
        public enum Type {
            // Путь к полям: endpoints.request_ads
            // Описание: Описание API endpoint по адресу которого идет запрос рекламы
            request_ads, // endpoints.request_ads

            // Путь к полям: endpoints.report_ad
            // Описание: Описание API endpoint по адресу которого осуществляется отчётность по поведению выданной рекламы
            report_ad, // endpoints.report_ad

            // Путь к полям: endpoints.report_event
            // Описание: Описание API endpoint по адресу которого осуществляется отчётность по другим происходящих в приложении событиям
            report_event,
        }
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public long fetchedAtMillis = 0; // Время в ms, когда вернулась конфигурация



    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public enum HttpMethod {

        GET, POST, PUT, DELETE, PATCH,
        /**
         * Fallback that fromString returns for null or unrecognised text; no HTTP method has this
         * name.
         */
        UNKNOWN;

        public static HttpMethod fromString(String method) {
            if (method == null) return UNKNOWN;
            try {
                // Trims, then uppercases before the lookup. " post " gives POST and "Patch" gives
                // PATCH, while "HEAD" fails valueOf and becomes UNKNOWN through the catch.
                return HttpMethod.valueOf(method.trim().toUpperCase());
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }


    //<editor-fold defaultstate="collapsed" desc="Getters">
/*------------------------------------------------------------------------------------------------*/
    public SecurityConfig getSecurity() {
        return security;
    }

    /**
     * Returns the map held by this object, not a copy. It is null when the JSON had no endpoints
     * key, so check for null before any lookup.
     */
    public Map<String, ApiEndpoints> getEndpoints() {
        return endpoints;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public String getEnvironment() {
        return environment;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public Boolean getEnabled() {
        // Boxed Boolean that is null when is_enabled was absent; if (config.getEnabled()) would
        // then throw NullPointerException.
        return isEnabled;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public Integer getCacheTtlSeconds() {
        // Null when cache_ttl_seconds is absent. The value is in seconds while fetchedAtMillis is
        // in milliseconds, so convert one before comparing them.
        return cacheTtlSeconds;
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public long getFetchedAtMillis() {
        // Stays 0 until a caller assigns fetchedAtMillis, because Gson sets it only when the JSON
        // carries a fetchedAtMillis key.
        return fetchedAtMillis;
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="Other Information">
/*------------------------------------------------------------------------------------------------*/

    public boolean isVersionIncompatible() {
        String configVersionRaw = getConfigVersion();
        String sdkVersionRaw = "2.0.1";

        // A missing config version counts as incompatible.
        if (configVersionRaw == null) return true;

        String[] sdkParts = sdkVersionRaw.split("\\.");
        String[] configParts = configVersionRaw.split("\\.");

        // Compares over the longer list and treats a missing segment as 0. With SDK 2.0.1, config
        // 2.0 equals 2.0.0 and gives false. Config 2.1 stops at the second segment (0 < 1) and
        // gives true, and 1.9.9 stops at the first (2 > 1) and gives false.
        int length = Math.max(sdkParts.length, configParts.length);
        for (int i = 0; i < length; i++) {
            // Integer.parseInt has no guard here, so a non-numeric segment such as 0-beta throws
            // NumberFormatException out of this method instead of producing a result.
            int sdkPart = i < sdkParts.length ? Integer.parseInt(sdkParts[i]) : 0;
            int configPart = i < configParts.length ? Integer.parseInt(configParts[i]) : 0;
            if (sdkPart < configPart) return true; // версия слишком старая
            if (sdkPart > configPart) return false; // версия допустима
        }
        return false; // версии равны
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    @Override
    public String toString() {
        // Nested objects and the endpoints map print through their own toString methods;
        // fetchedAtMillis appears under the shorter label fetchedAt.
        return "SdkConfig{" +
                "configVersion='" + configVersion + '\'' +
                ", environment='" + environment + '\'' +
                ", isEnabled=" + isEnabled +
                ", cacheTtlSeconds=" + cacheTtlSeconds +
                ", endpoints=" + endpoints +
                ", security=" + security +
                ", fetchedAt=" + fetchedAtMillis +
                '}';
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Memory Management">
/*------------------------------------------------------------------------------------------------*/

    // Значения читаются из кэша хранилища; запись кладётся в ожидающие изменения и применяется через commit()
    public static String getProjectId(Context context) {
        // Returns null in three cases: the key is absent, the stored value is not a String, or any
        // exception occurs, including one from PreferenceStore.getInstance.
        try {
            ConcurrentHashMap values = PreferenceStore.getInstance(context).values;
            // containsKey and get are separate calls. If the entry disappears between them, get
            // returns null, instanceof fails, and the method still returns null.
            if (values.containsKey("DB_KEY_project_id")) {
                Object value = values.get("DB_KEY_project_id");
                if (value instanceof String) {
                    return (String) value;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Exceptions are swallowed, so the caller gets no sign that the id was not stored.
     */
    public static void setProjectId(Context context, String projectId) {
        try {
            PreferenceStore storage = PreferenceStore.getInstance(context);
            storage.pendingValues.put("DB_KEY_project_id", projectId);
            storage.commit();
        } catch (Exception ignored) {
        }
    }

    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public static boolean isTestMode(Context context) {
        try {
            PreferenceStore storage = PreferenceStore.getInstance(context);
            // Starts at FALSE and changes only when the stored value is a Boolean, so a stored
            // String such as "true" still reads as false.
            Boolean isTest = Boolean.FALSE;
            ConcurrentHashMap values = storage.values;
            if (values.containsKey("DB_KEY_is_test")) {
                Object value = values.get("DB_KEY_is_test");
                if (value instanceof Boolean) {
                    isTest = (Boolean) value;
                }
            }
            // Never null at this point, so unboxing to the boolean return type cannot throw.
            return isTest;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The primitive is autoboxed to a Boolean, which is the type isTestMode checks for with
     * instanceof.
     */
    public static void setTestMode(Context context, boolean isTest) {
        try {
            PreferenceStore storage = PreferenceStore.getInstance(context);
            storage.pendingValues.put("DB_KEY_is_test", isTest);
            storage.commit();
        } catch (Exception ignored) {
        }
    }

/*------------------------------------------------------------------------------------------------*/
    //</editor-fold>
}
