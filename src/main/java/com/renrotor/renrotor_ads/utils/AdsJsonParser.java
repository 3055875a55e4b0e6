/*
 * Turns a server response shaped as {"data":{"ads":[...]}} into a list of Ad. Each array element
 * goes through AdDeserializer, which picks the subclass from its ad_type field. Any other shape
 * yields an empty list, and parse errors are logged and printed rather than thrown.
 */
package com.renrotor.renrotor_ads.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrotor.renrotor_ads.model.Ad;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DebugLogger;
import unnamed.ExceptionMessageFormatter;

public abstract class AdsJsonParser {

    
    //--------------------------------------------------------------------------------------------//
    //                                                                                            //
    //--------------------------------------------------------------------------------------------//
    public static List<Ad> jsonToAdsList(String jsonString) {
        // Starts empty and is returned unchanged whenever a level is missing or has the wrong JSON
        // type, so the shape checks never lead to a null result.
        List<Ad> adsList = new ArrayList<>();

        try {
            // Разбираем корневой объект
            JsonObject rootObject = JsonParser.parseString(jsonString).getAsJsonObject();
            Map<String, JsonElement> rootMembers = rootObject.asMap();

            // Проверяем наличие поля "data"
            if (rootMembers.containsKey("data")) {
                JsonElement dataElement = rootObject.get("data");
                // A data value that is an array, a string or JSON null fails this check and leaves
                // the list empty.
                if (dataElement instanceof JsonObject) {
                    JsonObject data = (JsonObject) rootMembers.get("data");

                    // Проверяем наличие поля "ads"
                    if (data.has("ads")) {
                        JsonElement adsElement = data.get("ads");
                        if (adsElement instanceof JsonArray) {

                            // Настройка Gson с зарегистрированным десериализатором
                            GsonBuilder builder = new GsonBuilder();
                            AdDeserializer deserializer = new AdDeserializer();
                            builder.registerTypeAdapter(Ad.class, deserializer);
                            // Built on each call with AdDeserializer registered for Ad, so every
                            // element of List<Ad> is dispatched on ad_type; an unrecognised
                            // ad_type falls back to plain Ad.
                            Gson gson = builder.create();

                            // Получаем JSON-массив "ads"
                            try {
                                JsonElement adsArray = data.get("ads");
                                Type listType = new AdListType().getType();
                                // An element that is not an object or has no ad_type makes
                                // AdDeserializer throw. The inner catch then keeps the earlier
                                // empty list, so one bad element discards the whole array.
                                adsList = gson.fromJson(adsArray, listType);
                            } catch (Exception e) {
                                DebugLogger.error("__JsonUtils jsonToAdsList(): (Gson) Error parsing ads list: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached for malformed JSON or for a root that is not an object; for example, "[]"
            // makes getAsJsonObject throw IllegalStateException, and the list stays empty.
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__JsonUtils jsonToAdsList(): Error parsing JSON: ")));
            e.printStackTrace();
        }

        return adsList;
    }
}
