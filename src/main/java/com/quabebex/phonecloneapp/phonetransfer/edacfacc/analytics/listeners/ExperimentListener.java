/*
 * Callback contract that hands an implementer experiment parameters keyed by name, together with
 * an int source value for the batch.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParam;

import java.util.Map;

public interface ExperimentListener {
    void onReceivedData(int source, Map<String, ExperimentParam> entries);
}
