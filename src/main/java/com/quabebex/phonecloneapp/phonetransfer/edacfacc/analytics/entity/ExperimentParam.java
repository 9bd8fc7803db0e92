/*
 * Describes one experiment parameter with five string fields: an id, the plan mark it belongs to,
 * a key/value pair and free-form notes. No field is converted, trimmed or checked, so an empty
 * string and null are both kept as given. toString emits the fields in the order id, planMark,
 * paramKey, paramValue, notes, quotes each with a single quote, and ends with "'}".
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity;

import format.MessageBuilder;

import app.util.decode.ObfuscatedStringDecoder;

public class ExperimentParam {
    private String id;
    private String notes;
    private String paramKey;
    /**
     * The value is a string even when it holds a number, and any parsing is left to the reader.
     */
    private String paramValue;
    private String planMark;

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlanMark() {
        return planMark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlanMark(String planMark) {
        this.planMark = planMark;
    }

    /**
     * The output order puts planMark second, which differs from the field declaration order. Keep
     * this order if other code compares printed values.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decode("", ""));
        MessageBuilder.appendField(sb, id, '\'', "", "");
        MessageBuilder.appendField(sb, planMark, '\'', "", "");
        MessageBuilder.appendField(sb, paramKey, '\'', "", "");
        MessageBuilder.appendField(sb, paramValue, '\'', "", "");
        return MessageBuilder.appendAndFinish(sb, notes, "'}");
    }
}
