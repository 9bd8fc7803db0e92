/*
 * Callback contract that delivers one batch of experiment parameter entries, keyed by string name,
 * to an implementer.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParamEntry;

import java.util.Map;

public interface DataListener {

    void onReceivedData(Map<String, ExperimentParamEntry> newEntries);

}
