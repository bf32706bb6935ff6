package com.unity3d.services.banners;

/** Stand-in (stubs/) for Unity Ads' UnityBannerSize. */
public class UnityBannerSize {
    /**
     * Ignores width and height, unlike Unity's class, which keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }
}
