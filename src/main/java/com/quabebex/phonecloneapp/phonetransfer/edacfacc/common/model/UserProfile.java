/*
 * Holds the user profile parsed from a compact JSON object whose keys are short codes (cds, ct,
 * icfs, dic, rip, ts, uid, tc, mem), mapped to descriptive field names by Gson's @SerializedName.
 * Field names and JSON keys differ, for example "uid" fills token and "dic" fills recommend, so
 * renaming a field leaves parsing intact but changing an annotation stops existing payloads from
 * filling that field.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable{
    /**
     * An Integer rather than int, so an absent "cds" key leaves it null; unboxing it without a
     * check would throw.
     */
    @SerializedName("cds")
    private Integer createDays;
    @SerializedName("ct")
    private String createTime;
    /**
     * Filled from the "icfs" key; the getter returns this list itself, not a copy, so edits
     * through it reach the profile.
     */
    @SerializedName("icfs")
    private List<DictEntry> localeDictEntryList;
    @SerializedName("dic")
    private List<ConfigItem> recommend;
    @SerializedName("rip")
    private String rip;
    @SerializedName("ts")
    private String time;
    @SerializedName("uid")
    private String token;
    @SerializedName("tc")
    private String traceCode;
    /**
     * A primitive boolean, so a payload without "mem" reads as false rather than as unknown.
     */
    @SerializedName("mem")
    private boolean vip;

    public Integer getCreateDays() {
        return this.createDays;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public List<DictEntry> getLocaleDictEntryList() {
        return this.localeDictEntryList;
    }

    public List<ConfigItem> getRecommend() {
        return this.recommend;
    }

    public String getRip() {
        return this.rip;
    }

    public String getTime() {
        return this.time;
    }

    public String getToken() {
        return this.token;
    }

    public String getTraceCode() {
        return this.traceCode;
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setCreateDays(Integer createDays) {
        this.createDays = createDays;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLocaleDictEntryList(List<DictEntry> localeDictEntryList) {
        this.localeDictEntryList = localeDictEntryList;
    }

    public void setRecommend(List<ConfigItem> recommend) {
        this.recommend = recommend;
    }

    public void setRip(String rip) {
        this.rip = rip;
    }

    public void setTime(String time) {
        int value = com.bumptech.glide.c.i(35);
        int shiftValue = (value & 20800) >> 7;
        int roundValue = (value & 20800) << 1;

        // Guard block; the stored value is not affected by it
        if ((((shiftValue | roundValue) & 13814) == 17228) && ((((shiftValue | roundValue) & 97) != 5))) {
            kotlinx.serialization.json.internal.a_2.g("AlRHeF1RC0YI", "ZTEzMTM3ZGI1ZGExNg==",
                    (((shiftValue | roundValue) & 13814) == 17228) && (((shiftValue | roundValue) & 97) != 5), System.out);
        }

        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
