/*
 * Holds the license details payload that Gson fills from JSON, split into license, user, product
 * and payment sections held as nested static classes. The License section also turns its raw
 * status text into a LicenseStates value, so callers do not parse the string themselves.
 */
package com.renrotor.license.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LicenseDetailsModel {
    /**
     * Any section absent from the JSON stays null, so callers must null-check each one before
     * reading its fields.
     */
    public License        license;
    public User           user;
    public Product        product;
    public Payment        payment;

    public static class License {
        @SerializedName("key")                     public String key;
        @SerializedName("status")                  public String status;
        /**
         * Primitive fields such as these longs and ints stay 0 when their key is missing, so 0
         * cannot be told apart from an absent value.
         */
        @SerializedName("created_at")              public long   createdAt;
        @SerializedName("activated_at")            public long   activatedAt;
        @SerializedName("plan_type")               public String planType;
        @SerializedName("max_activations")         public int    maxActivations;
        @SerializedName("remaining_activations")   public int    remainingActivations;
        @SerializedName("manage_url")              public String manageUrl;

        /**
         * Resolves the current status to a {@link Enums.LicenseStates} value.
         * Returns {@link Enums.LicenseStates#UNKNOWN} when the status is absent or unrecognised.
         */
        public Enums.LicenseStates getState() {
            // A missing status maps to UNKNOWN instead of throwing.
            if (status == null) return Enums.LicenseStates.UNKNOWN;
            // Upper-casing makes the match case-insensitive, so "expired" gives EXPIRED; unlike
            // ErrorModel, no LICENSE_ prefix is stripped, so "LICENSE_EXPIRED" falls through to
            // UNKNOWN.
            try { return Enums.LicenseStates.valueOf(status.toUpperCase()); }
            catch (IllegalArgumentException e) { return Enums.LicenseStates.UNKNOWN; }
        }
    }

    public static class User {
        @SerializedName("id")       public String id;
        @SerializedName("username") public String username;
        @SerializedName("email")    public String email;
        @SerializedName("phone")    public String phone;
        @SerializedName("fullname") public String fullname;
    }

    public static class Product {
        @SerializedName("id")   public String id;
        @SerializedName("name") public String name;
        @SerializedName("link") public String link;
    }

    public static class Payment {
        @SerializedName("order_id")     public String orderId;
        /**
         * Stored as a double, so values such as 9.99 may not be held exactly.
         */
        @SerializedName("amount")       public double amount;
        @SerializedName("method")       public String method;
        @SerializedName("currency")     public String currency;
        @SerializedName("country_code") public String countryCode;
        @SerializedName("created_at")   public long   createdAt;
    }
}
