package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import stubs.StandInAd;

/**
 * Stand-in (stubs/) for Unity Ads' UnityAds: loads succeed when it was initialised with a non-empty
 * game id and the placement is non-empty; a shown ad completes at once.
 */
public class UnityAds {
    private static String gameId;

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static boolean isInitialized() {
        return gameId != null && !gameId.isEmpty();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        StandInAd.load(isInitialized() ? placementId : "", () -> listener.onUnityAdsAdLoaded(placementId),
                () -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
    }

    /**
     * Never checks for a loaded ad or fails, unlike Unity Ads, which reports NOT_READY.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
