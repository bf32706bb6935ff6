package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.StandInAd;

/** Stand-in (stubs/) for AppLovin MAX's banner MaxAdView: a loaded banner is a plain "Ad" view. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        StandInAd.load(adUnitId, () -> addView(StandInAd.view(getContext())), () -> { });
    }
}
