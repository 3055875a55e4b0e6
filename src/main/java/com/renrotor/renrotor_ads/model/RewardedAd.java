/*
 * Ad subtype that AdDeserializer builds when ad_type reads REWARDED, ignoring case.
 */
package com.renrotor.renrotor_ads.model;

public class RewardedAd extends Ad {
}
