package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics;

/**
 * The reporter that AppSdk.start hands to the session tracker.
 */
public enum EventReporter {
    INSTANCE
}
