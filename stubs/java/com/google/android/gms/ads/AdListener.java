package com.google.android.gms.ads;

/** Stand-in (stubs/) for AdMob's AdListener. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
