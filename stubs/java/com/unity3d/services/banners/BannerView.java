package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

import stubs.StandInAd;

/** Stand-in (stubs/) for Unity Ads' BannerView: a loaded banner is a plain "Ad" view. */
public class BannerView extends FrameLayout {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        StandInAd.load(UnityAds.isInitialized() ? placementId : "", () -> addView(StandInAd.view(getContext())), () -> { });
    }
}
