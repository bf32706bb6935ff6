package com.applovin.sdk;

import android.content.Context;

/** Stand-in (stubs/) for AppLovin's AppLovinSdk: there is no ad service to start. */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {
    }

    public void setMediationProvider(String mediationProvider) {
    }
}
