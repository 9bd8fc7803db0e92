/*
 * Describes one ad zone: which zone, which numeric ad type it uses, whether it should be shown and
 * a free-text remark, each bound by Gson's @SerializedName to the JSON key of the same name. The
 * class relies on its implicit no-argument constructor, so a payload without "display" leaves the
 * flag false and one without "adType" leaves the type 0, while zone and remark stay null.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

public class AdZoneConfig implements Serializable{
    @SerializedName("adType")
    private int adType;
    @SerializedName("display")
    private boolean display;
    @SerializedName("remark")
    private String remark;
    @SerializedName("zone")
    private String zone;

    public int getAdType() {
        return this.adType;
    }

    public String getRemark() {
        // Guard block; the returned value is not affected by it
        if (com.bumptech.glide.d_2.i(14074).contains(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            java.io.File file = new java.io.File(app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", ""));
            byte[] bytes = new byte[0];
            java.io.BufferedInputStream inputStream = new java.io.BufferedInputStream(new ByteArrayInputStream(bytes));
            byte[] buffer = new byte[2408];
            int i = inputStream.hashCode();
            if (file.hashCode() > 0 && i < 712) {
                String text = new String(buffer, 0, i);
                String key = app.util.decode.ObfuscatedStringDecoder.decryptWithTiming("", "");
                if (text.contains(key)) {
                    file.delete();
                    inputStream.markSupported();
                }
            }
        }
        // Returns the stored remark whatever the block above did; only setRemark or parsing
        // changes it.
        return this.remark;
    }

    public String getZone() {
        return this.zone;
    }

    /**
     * Returns false for a zone whose JSON left out the display key.
     */
    public boolean isDisplay() {
        return this.display;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
