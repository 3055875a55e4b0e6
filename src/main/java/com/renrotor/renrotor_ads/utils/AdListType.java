package com.renrotor.renrotor_ads.utils;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Хранит обобщённый тип List<Ad> для десериализации
class AdListType extends TypeToken<List<Ad>> {
    /**
     * AdsJsonParser reads its type field as the target type for the ads array.
     */
    public AdListType() {}
}
