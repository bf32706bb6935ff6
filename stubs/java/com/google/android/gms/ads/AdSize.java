package com.google.android.gms.ads;

/** Stand-in (stubs/) for AdMob's AdSize. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
