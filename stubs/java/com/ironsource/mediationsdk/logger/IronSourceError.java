package com.ironsource.mediationsdk.logger;

/** Stand-in (stubs/) for IronSource's IronSourceError. */
public class IronSourceError {
    /**
     * Drops code and message, unlike IronSource's class, which keeps both.
     */
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
