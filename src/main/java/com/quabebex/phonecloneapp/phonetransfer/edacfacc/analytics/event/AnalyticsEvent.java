/*
 * Holds one analytics event, a name plus an EventParams map of extra values, both replaceable
 * through setters, and renders them as text by appending a decoded prefix, the name with a quote
 * character, then the map and a closing brace.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event;

import strings.MessageBuilder;

import app.util.decode.ObfuscatedStringDecoder;

public class AnalyticsEvent {

    private String event;
    private EventParams ext;

    public AnalyticsEvent(String event, EventParams ext) {
        this.event = event;
        this.ext = ext;
    }

    public String getEvent() {
        return event;
    }

    public EventParams getExt() {
        return ext;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExt(EventParams ext) {
        this.ext = ext;
    }

    /**
     * The map part uses HashMap's own toString, so entries print as {key=value, ...} in hash
     * order, not insertion order; a null ext prints as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ObfuscatedStringDecoder.decode("", ""));
        MessageBuilder.appendAll(builder, event, '\'', "", "");
        return builder.append(ext).append('}').toString();
    }

}
