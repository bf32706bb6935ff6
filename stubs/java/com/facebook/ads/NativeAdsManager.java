package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;

import stubs.StandInAd;

/** Stand-in (stubs/) for Audience Network's NativeAdsManager: it delivers the count it was built with. */
public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private final Deque<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        StandInAd.load(placementId, () -> {
            // Always delivers exactly count ads, where Audience Network may fill fewer.
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(context, placementId));
            }
            listener.onAdsLoaded();
        }, () -> listener.onAdError(AdError.NO_FILL));
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        return ads.poll();
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
