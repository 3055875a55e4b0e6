/*
 * Ad subtype that AdDeserializer builds when ad_type reads INTERSTITIAL, ignoring case.
 */
package com.renrotor.renrotor_ads.model;

public class InterstitialAd extends Ad {

}
