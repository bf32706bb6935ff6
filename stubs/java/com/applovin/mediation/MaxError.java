package com.applovin.mediation;

/** Stand-in (stubs/) for AppLovin MAX's MaxError. */
public interface MaxError {
}
