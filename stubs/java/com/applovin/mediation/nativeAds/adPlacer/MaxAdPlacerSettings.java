package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in (stubs/) for AppLovin MAX's MaxAdPlacerSettings: placing ads is the ad service's part. */
public class MaxAdPlacerSettings {
    public MaxAdPlacerSettings(String adUnitId) {
    }

    public void addFixedPosition(int position) {
    }

    public void setRepeatingInterval(int interval) {
    }
}
