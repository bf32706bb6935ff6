package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import stubs.StandInAd;

/** Stand-in (stubs/) for AppLovin MAX's MaxNativeAdLoader: a loaded ad comes in a plain view. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Gives a new plain view with no assets bound, where AppLovin renders the ad.
     */
    public void loadAd() {
        StandInAd.load(adUnitId, () -> listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        }), () -> listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
        }));
    }
}
