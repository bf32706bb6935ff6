package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import stubs.StandInAd;

/** Stand-in (stubs/) for AppLovin MAX's MaxInterstitialAd: shown, it is hidden at once. */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(adUnitId, () -> listener.onAdLoaded(this), () -> listener.onAdLoadFailed(adUnitId, new MaxError() {
        }));
    }

    /**
     * Fires displayed, then hidden at once; AppLovin waits for the ad to close.
     */
    public void showAd() {
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
