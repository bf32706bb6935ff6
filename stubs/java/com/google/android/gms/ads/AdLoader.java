package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import stubs.StandInAd;

/** Stand-in (stubs/) for AdMob's AdLoader: each requested native ad is answered later, one by one. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private int pending = 0;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /**
     * Answers each of the count requests separately, with no upper limit, unlike AdMob, which
     * loads at most five native ads per call.
     */
    public void loadAds(AdRequest adRequest, int count) {
        pending += count;
        for (int i = 0; i < count; i++) {
            StandInAd.load(adUnitId, () -> {
                pending--;
                nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
            }, () -> {
                pending--;
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill", "stand-in"));
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
