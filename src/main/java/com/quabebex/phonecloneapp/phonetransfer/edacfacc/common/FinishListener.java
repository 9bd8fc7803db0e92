/*
 * Callback passed to AppSdk.start and handed to the startup request's observer, receiving one
 * boolean flag.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

public interface FinishListener {
    void onFished(boolean firstStart);
}
