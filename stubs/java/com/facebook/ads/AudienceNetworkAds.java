package com.facebook.ads;

import android.content.Context;

/** Stand-in (stubs/) for Audience Network's AudienceNetworkAds: there is no ad service to start. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
