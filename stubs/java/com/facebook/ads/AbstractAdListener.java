package com.facebook.ads;

/** Stand-in (stubs/) for Audience Network's AbstractAdListener: every callback does nothing. */
public abstract class AbstractAdListener implements AdListener, InterstitialAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
