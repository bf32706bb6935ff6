package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in (stubs/) for AppLovin MAX's MaxAdPlacer. */
public class MaxAdPlacer {
    public void setAdSize(int width, int height) {
    }
}
