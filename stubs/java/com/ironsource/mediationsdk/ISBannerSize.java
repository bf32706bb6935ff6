package com.ironsource.mediationsdk;

/** Stand-in (stubs/) for IronSource's ISBannerSize. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
