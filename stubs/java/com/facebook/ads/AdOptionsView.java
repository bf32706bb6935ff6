package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in (stubs/) for Audience Network's AdOptionsView: an empty view. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
