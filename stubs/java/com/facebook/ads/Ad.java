package com.facebook.ads;

/** Stand-in (stubs/) for Audience Network's Ad. */
public interface Ad {
}
