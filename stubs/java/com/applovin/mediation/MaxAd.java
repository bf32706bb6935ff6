package com.applovin.mediation;

/** Stand-in (stubs/) for AppLovin MAX's MaxAd. */
public interface MaxAd {
}
