/*
 * Keeps the app key, one listener and a ready flag in static fields shared by all calls, and hands
 * each load's outcome to StandInAd.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import stubs.StandInAd;

/**
 * Stand-in (stubs/) for IronSource's IronSource: loads succeed when init was given a non-empty app
 * key; a shown interstitial closes at once.
 */
public class IronSource {
    private static String appKey = "";
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady = false;

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    /**
     * The activity and ad units are ignored.
     */
    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        StandInAd.load(appKey, () -> {
            interstitialReady = true;
            listener.onInterstitialAdReady();
        }, () -> listener.onInterstitialAdLoadFailed(new IronSourceError(509, "No fill")));
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ad to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        StandInAd.load(appKey, () -> banner.addView(StandInAd.view(banner.getContext())), () -> { });
    }
}
