package com.renrotor.renrotor_ads.model;

// The outcome of a successful ad load.
public class RequestResult {
    public final String message;

    public RequestResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "RequestResult{message='" + message + "'}";
    }
}
