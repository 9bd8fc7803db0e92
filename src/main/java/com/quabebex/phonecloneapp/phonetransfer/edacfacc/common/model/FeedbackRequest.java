/*
 * Gathers one user feedback submission: the text, its type, a contact phone, device and app
 * details and an optional list of UploadImage attachments. Unlike the other models here it has no
 * @SerializedName annotations and does not implement Serializable. Callers either fill it through
 * the eight-argument constructor or start empty and use setters, and attachments can only be added
 * through setImageList.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackRequest {
    private String appVersion;
    private String content;
    private String deviceId;
    private String feedbackType;
    private List<UploadImage> imageList;
    private String iphoneManufacturer;
    private String phone;
    private String phoneType;
    private String phoneVersion;

    /**
     * Leaves every field null, so each value must be set before the request is used.
     */
    public FeedbackRequest() {
    }

    /**
     * Arguments come in a different order from the fields: content, phoneType, iphoneManufacturer,
     * phoneVersion, appVersion, deviceId, feedbackType, phone. All eight are Strings, so swapping
     * two still compiles; keep call sites in this order. imageList is not among them and stays
     * null until setImageList is called.
     */
    public FeedbackRequest(String content, String phoneType, String iphoneManufacturer, String phoneVersion, String appVersion, String deviceId, String feedbackType, String phone) {
        this.content = content;
        this.phoneType = phoneType;
        this.iphoneManufacturer = iphoneManufacturer;
        this.phoneVersion = phoneVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.feedbackType = feedbackType;
        this.phone = phone;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getContent() {
        int value = com.bumptech.glide.c.i(10);
        if ((int) Math.sqrt((value + 5) * 3) > (value + 1229)) {
            app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "");
            app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        // The block above only calls the decoder and discards what it returns, so the content
        // handed back is always the stored field.
        return this.content;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFeedbackType() {
        return this.feedbackType;
    }

    public List<UploadImage> getImageList() {
        // Returns the stored list itself, or null when no images were set.
        return this.imageList;
    }

    public String getIphoneManufacturer() {
        return this.iphoneManufacturer;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoneType() {
        // Guard block; the returned value is not affected by it
        if (com.bumptech.glide.d_2.i(110).contains(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            Matcher matcher = Pattern.compile(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""))
                    .matcher(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcher.matches()) {
                String first = matcher.group(1);
                String second = matcher.group(2);
                kotlinx.serialization.json.internal.a_2.g("", "", first.length() > second.length(), System.out);
            }
        }
        return this.phoneType;

    }

    public String getPhoneVersion() {
        return this.phoneVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setImageList(List<UploadImage> imageList) {
        this.imageList = imageList;
    }

    public void setIphoneManufacturer(String iphoneManufacturer) {
        this.iphoneManufacturer = iphoneManufacturer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneVersion(String phoneVersion) {
        StringBuilder builder = new StringBuilder(com.bumptech.glide.d_2.i(12));
        if (builder.length() > com.bumptech.glide.d_2.h()) {
            app.experiment.AppUtils.appendAndTrim(builder.reverse(), "", "");
            String s = builder.toString().substring(0, 5);
            s.replace('x', 'a');
            app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "");
            com.bumptech.glide.e.i("", "", s, new StringBuilder());
        }
        // The stored version is the argument as passed; the StringBuilder work above neither reads
        // nor changes it.
        this.phoneVersion = phoneVersion;
    }
}
