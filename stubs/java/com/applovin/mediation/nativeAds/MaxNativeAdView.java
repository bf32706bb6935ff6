package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.StandInAd;

/** Stand-in (stubs/) for AppLovin MAX's MaxNativeAdView: a plain "Ad" view. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        addView(StandInAd.view(context));
    }
}
