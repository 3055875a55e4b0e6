package com.renrotor.renrotor_ads.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.BannerAd;
import com.renrotor.renrotor_ads.model.InterstitialAd;
import com.renrotor.renrotor_ads.model.RewardedAd;

import java.lang.reflect.Type;

import unnamed.DebugLogger;

/**
 * Chooses the Ad subclass from the "ad_type" member, ignoring case. INTERSTITIAL, REWARDED and
 * BANNER are recognised, and any other value falls back to the base Ad class.
 */
class AdDeserializer implements JsonDeserializer<Ad> {

    // A plain Gson (without this deserializer, so Ad does not come back here) reads the chosen
    // class; one serves every element of the list.
    private final Gson gson = new Gson();

    public AdDeserializer() {}

    @Override
    public final Ad deserialize(
            JsonElement json, Type typeOfT,
            JsonDeserializationContext context
    ) {
        // Преобразуем JSON-элемент в объект
        JsonObject jsonObject = json.getAsJsonObject();
        String type = jsonObject.get("ad_type").getAsString();

        // Определяем конкретный класс на основе поля "ad_type"
        if ("INTERSTITIAL".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): InterstitialAd.class");
            return gson.fromJson(jsonObject, InterstitialAd.class); // Десериализуем как InterstitialAd
        } else if ("REWARDED".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): RewardedAd.class");
            return gson.fromJson(jsonObject, RewardedAd.class); // Десериализуем как RewardedAd
        } else if ("BANNER".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): Banner.class");
            return gson.fromJson(jsonObject, BannerAd.class); // Десериализуем как BannerAd
        } else {
            DebugLogger.debug("__AdDeserializer deserialize(): Ad.class");
            return gson.fromJson(jsonObject, Ad.class); // Базовый класс как fallback
        }
    }
}
