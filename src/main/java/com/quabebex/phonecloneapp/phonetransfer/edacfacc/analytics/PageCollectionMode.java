package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics;

/**
 * How page and session events are collected: ACTIVE follows the activity lifecycle on its own,
 * MANUAL waits for the app's onPause/onResume calls.
 */
public enum PageCollectionMode {
    ACTIVE,
    MANUAL
}
