package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import stubs.StandInAd;

/** Stand-in (stubs/) for Audience Network's NativeAd: its assets are plain text naming its placement. */
public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        StandInAd.load(placementId, () -> config.listener.onAdLoaded(this), () -> config.listener.onError(this, AdError.NO_FILL));
    }

    public String getAdvertiserName() {
        return "Stand-in ad " + placementId;
    }

    public String getAdBodyText() {
        return "Native ad of placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Audience Network stand-in";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Only puts a plain view in the media view, ignoring the icon and clickable views, so clicks
     * go nowhere, unlike Audience Network.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        mediaView.removeAllViews();
        mediaView.addView(StandInAd.view(view.getContext()));
    }

    public static class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
