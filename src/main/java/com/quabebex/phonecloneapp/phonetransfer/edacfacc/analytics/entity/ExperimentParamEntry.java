/*
 * Pairs a string key and an int value with a map from strings to ExperimentParam objects. The
 * setter keeps the map reference it is given, so later changes made through that map show up
 * through getExperimentParam. toString prints the key, then the value, then the map in its own
 * string form.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity;

import format.MessageBuilder;

import java.util.Map;

import app.util.decode.ObfuscatedStringDecoder;

public class ExperimentParamEntry {
    private Map<String, ExperimentParam> experimentParam;
    private String key;
    /**
     * Defaults to 0 when never set, and toString prints it as 0 rather than leaving it out.
     */
    private int value;

    public Map<String, ExperimentParam> getExperimentParam() {
        return experimentParam;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public void setExperimentParam(Map<String, ExperimentParam> experimentParam) {
        this.experimentParam = experimentParam;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decode("", ""));
        MessageBuilder.appendField(sb, key, '\'', "", "");
        // A null map prints as the text null, because StringBuilder.append(Object) writes that for
        // a null argument.
        return sb.append(value)
                .append(ObfuscatedStringDecoder.decode("", ""))
                .append(experimentParam).append('}').toString();
    }
}
