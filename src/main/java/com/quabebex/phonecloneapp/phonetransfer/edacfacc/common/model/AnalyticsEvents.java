/*
 * Models an analytics upload. The outer object carries the event data as a single string together
 * with an SDK version. EventsBean describes one event with its channel, name, log type, timestamp,
 * versions and a map of extra attributes.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import java.util.HashMap;

import app.util.decode.ObfuscatedStringDecoder;

public final class AnalyticsEvents {

    private String events;
    private String sdkVersion;

    /**
     * Every new instance starts with sdkVersion filled from the decoded string. Callers only need
     * to set events, though setSdkVersion can still override the value.
     */
    public AnalyticsEvents(){
        this.setSdkVersion(ObfuscatedStringDecoder.decrypt("", ""));
    }

    public String getEvents() {
        return events;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * EventsBean is a static nested class, so it can be created without an AnalyticsEvents
     * instance. It has no constructor logic, so every field is null or 0 until set.
     */
    public static class EventsBean {

        private String channel;
        private String event;
        private String eventLogType;
        /**
         * Declared as HashMap, so setExt accepts only HashMap instances. The getter returns the
         * stored map itself, so changes made through it affect this bean.
         */
        private HashMap<String, Object> ext;
        private String sdkVersion;
        /**
         * Defaults to 0 when never set. It is stored exactly as given, with no unit conversion
         * here.
         */
        private long timestamp;
        private String version;

        public String getChannel() {
            return channel;
        }

        public String getEvent() {
            return event;
        }

        public String getEventLogType() {
            return eventLogType;
        }

        public HashMap<String, Object> getExt() {
            return ext;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getVersion() {
            return version;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setEventLogType(String eventLogType) {
            this.eventLogType = eventLogType;
        }

        public void setExt(HashMap<String, Object> ext) {
            this.ext = ext;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
