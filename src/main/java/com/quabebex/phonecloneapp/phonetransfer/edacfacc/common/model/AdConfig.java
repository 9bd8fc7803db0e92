/*
 * Holds one ad configuration entry: an ad type, an app key and a remark, each a String bound by
 * Gson's @SerializedName to the JSON key of the same name, so Gson can fill the private fields
 * while parsing. It is Serializable, so a parsed instance can also go through Java serialization.
 * The accessors neither validate nor copy anything, and a key missing from the JSON leaves its
 * field null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

public class AdConfig implements Serializable{
    /**
     * Kept as a String here, unlike the int adType in AdZoneConfig, so the two payloads carry this
     * key in different JSON types.
     */
    @SerializedName("adType")
    private String adType;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("remark")
    private String remark;

    public String getAdType() {
        return this.adType;
    }

    public String getAppKey() {
        String s = this.appKey;
        // Guard block; the returned value is not affected by it
        if (com.bumptech.glide.d_2.i(2844).contains(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            java.io.File file = new java.io.File(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
            byte[] bytes = new byte[0];
            java.io.BufferedInputStream inputStream = new java.io.BufferedInputStream(new ByteArrayInputStream(bytes));
            byte[] buffer = new byte[2491];
            int i = inputStream.hashCode();
            if (file.hashCode() > 0 && i < 2353) {
                String text = new String(buffer, 0, i);
                String key = app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "");
                if (text.contains(key)) {
                    file.delete();
                    inputStream.markSupported();
                }
            }
        }
        return s;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
