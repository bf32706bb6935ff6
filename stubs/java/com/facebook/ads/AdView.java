package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.StandInAd;

/** Stand-in (stubs/) for Audience Network's banner AdView: a loaded banner is a plain "Ad" view. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        StandInAd.load(placementId, () -> addView(StandInAd.view(getContext())), () -> { });
    }
}
