package com.zenvefen.zedfde.data;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The remote config, written by AppApplication.getData() and read by the screens and AdsController.
 * Strings start empty, so a config that stops at a missing key leaves no null behind.
 */
public class MainVariables {
    /**
     * Ads stay off until the config turns them on, so nothing is shown before it answers.
     */
    public static boolean showAds = false;
    public static String bannerAd = "", interAd = "", nativeAd = "";
    public static String admobBanner = "", admobInter = "", admobNative = "";
    public static String fbBanner = "", fbInter = "", fbNative = "";
    public static String ironsource_api = "";
    public static String applovinBnr = "", applovinInter = "", applovinNative = "";
    public static boolean unityTest = false;
    public static String unityGameID = "", unityBanner = "", unityInter = "";
    /**
     * A value of 0 or 1 makes every call show an interstitial, because the counter reaches it at
     * once.
     */
    public static int intersitial_click_activites = 0, intersitial_click_list = 0;
    // 0 while the config request runs, 1 when every key was read, 2 on a missing key or an error
    public static int dataIsLoaded = 0;

    /**
     * The screen size in pixels: its width for 0, its height for any other value.
     */
    public static int getDeviceSize(Context context, int side) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any side other than 0 returns the height.
        return side == 0 ? metrics.widthPixels : metrics.heightPixels;
    }
}
