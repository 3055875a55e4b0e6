package com.renrotor.renrotor_ads.model;

/**
 * This adds no members. AdDeserializer picks it for ad_type BANNER, ignoring case.
 */
public class BannerAd extends Ad {
}
