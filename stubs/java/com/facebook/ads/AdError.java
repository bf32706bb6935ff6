package com.facebook.ads;

/** Stand-in (stubs/) for Audience Network's AdError. */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
