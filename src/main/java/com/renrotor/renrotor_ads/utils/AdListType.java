package com.renrotor.renrotor_ads.utils;

import com.renrotor.renrotor_ads.model.Ad;

import java.util.List;

import unnamed.TypeWrapper;

// Хранит обобщённый тип List<Ad> для десериализации
class AdListType extends TypeWrapper<List<Ad>> {
    /**
     * AdsJsonParser reads its type field as the target type for the ads array.
     */
    public AdListType() {}
}
