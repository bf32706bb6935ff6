package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.StandInAd;

/** Stand-in (stubs/) for AdMob's banner AdView: a loaded banner is a plain "Ad" view. */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAd.load(adUnitId, () -> addView(StandInAd.view(getContext())), () -> { });
    }
}
