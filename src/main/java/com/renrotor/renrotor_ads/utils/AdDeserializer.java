package com.renrotor.renrotor_ads.utils;

import com.google.gson.Gson;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.BannerAd;
import com.renrotor.renrotor_ads.model.InterstitialAd;
import com.renrotor.renrotor_ads.model.RewardedAd;

import unnamed.DebugLogger;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonObject;
import unnamed.TypeWrapper;

/**
 * Chooses the Ad subclass from the "ad_type" member, ignoring case. INTERSTITIAL, REWARDED and
 * BANNER are recognised, and any other value falls back to the base Ad class.
 */
class AdDeserializer implements JsonDeserializer<Ad> {

    public AdDeserializer() {}

    @Override
    public final Ad a(
            JsonElement json,
            JsonDeserializationContext context
    ) {
        // Преобразуем JSON-элемент в объект
        JsonObject jsonObject = json.getAsJsonObject();
        String type = jsonObject.get("ad_type").getAsString();

        // Определяем конкретный класс на основе поля "ad_type"
        if ("INTERSTITIAL".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): InterstitialAd.class");
            Gson gson = ((TreeTypeAdapter) context.o).gson;
            return (Ad) gson.fromJson(jsonObject, new TypeWrapper<>(InterstitialAd.class)); // Десериализуем как InterstitialAd
        } else if ("REWARDED".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): RewardedAd.class");
            Gson gson = ((TreeTypeAdapter) context.o).gson;
            return (Ad) gson.fromJson(jsonObject, new TypeWrapper<>(RewardedAd.class)); // Десериализуем как RewardedAd
        } else if ("BANNER".equalsIgnoreCase(type)) {
            DebugLogger.debug("__AdDeserializer deserialize(): Banner.class");
            Gson gson = ((TreeTypeAdapter) context.o).gson;
            return (Ad) gson.fromJson(jsonObject, new TypeWrapper<>(BannerAd.class)); // Десериализуем как BannerAd
        } else {
            DebugLogger.debug("__AdDeserializer deserialize(): Ad.class");
            Gson gson = ((TreeTypeAdapter) context.o).gson;
            return (Ad) gson.fromJson(jsonObject, new TypeWrapper<>(Ad.class)); // Базовый класс как fallback
        }
    }
}
