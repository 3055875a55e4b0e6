package com.renrotor.renrotor_ads.model;

// An ads SDK failure: a numeric code (null for an invalid server response) and its message.
public class AdError {
    public final Integer code;
    public final String message;

    public AdError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
