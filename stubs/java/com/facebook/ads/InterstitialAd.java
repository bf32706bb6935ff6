package com.facebook.ads;

import android.content.Context;

import stubs.StandInAd;

/** Stand-in (stubs/) for Audience Network's InterstitialAd: shown, it is dismissed at once. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        StandInAd.load(placementId, () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }

    /**
     * Fires displayed and dismissed at once, returning true even when nothing loaded; Audience
     * Network shows the ad.
     */
    public boolean show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
