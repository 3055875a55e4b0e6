package com.renrotor.license.model;

@SuppressWarnings("unused")
public class LicenseParams {
    private String productIdOverride;
    /**
     * The default applies to the no-arg constructor only. No setter or constructor checks the
     * range, so zero or negative values are kept.
     */
    private int gracePeriodDays = 3;

    public LicenseParams() {}

    public LicenseParams(String productIdOverride, int gracePeriodDays){
        this.productIdOverride = productIdOverride;
        this.gracePeriodDays = gracePeriodDays;
    }

    /** Grace period in days; 3 by default. */
    public int getGracePeriodDays() {
        return gracePeriodDays;
    }

    /** {@code null} when not set. */
    public String getProductIdOverride() { return productIdOverride; }


    // setters
    /**
     * Sets the grace period in days.
     */
    public LicenseParams setGracePeriodDays(int gracePeriodDays) {
        this.gracePeriodDays = gracePeriodDays;
        // Returning this lets setters be chained.
        return this;
    }

    /**
     * Override the product ID used for this license instance.
     */
    public LicenseParams setProductIdOverride(String productIdOverride) {
        this.productIdOverride = productIdOverride;
        return this;
    }
}
