/*
 * Represents one configuration entry read through Gson, using the short JSON keys given in each
 * @SerializedName. It is Serializable so entries can be stored or passed as a whole. Several
 * accessors expose fields under other names: getKey reads "key", getShow_type reads "type",
 * getLogUrl reads "icon", getUrl reads "link", getWeght reads "wet", getParam1 and getParam2 read
 * "p1" and "p2", and getIsstart reads "ist". toString renders every field in a fixed order.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class ConfigItem implements Serializable {

    @SerializedName("type")
    private int type;

    /**
     * The Java field is named id, but the JSON key and the accessors both use "key".
     */
    @SerializedName("key")
    private String id;

    /**
     * 中文描述
     */
    @SerializedName("cn")
    private String cn;

    /**
     * 英文描述
     */
    @SerializedName("en")
    private String en;

    /**
     * 跳转链接
     */
    @SerializedName("link")
    private String link;

    @SerializedName("icon")
    private String icon;


    /**
     * A primitive boolean, so it reads false when the JSON omits "df".
     */
    @SerializedName("df")
    private boolean df;

    /**
     * 权重
     */
    @SerializedName("wet")
    private int wet;

    //参数
    @SerializedName("p1")
    private String p1;


    @SerializedName("p2")
    private String p2;


    /**
     * Maps JSON "ist". A missing value reads as 0, because the field is a primitive int.
     */
    @SerializedName("ist")
    private int isstart;

    /**
     * Returns the field mapped from JSON "type". The accessor name differs from the field name.
     */
    public int getShow_type() {
        return type;
    }

    public void setShow_type(int type) {
        this.type = type;
    }

    public String getKey() {
        return id;
    }

    public void setKey(String id) {
        this.id = id;
    }

    public String getNameCn() {
        return cn;
    }

    public void setNameCn(String cn) {
        this.cn = cn;
    }

    public String getNameEn() {
        return en;
    }

    public void setNameEn(String en) {
        this.en = en;
    }

    /**
     * Returns the icon field, which comes from JSON "icon".
     */
    public String getLogUrl() {
        return icon;
    }

    public void setLogUrl(String icon) {
        this.icon = icon;
    }

    public int getWeght() {
        return wet;
    }

    public void setWeght(int wet) {
        this.wet = wet;
    }

    public String getParam1() {
        return p1;
    }

    public void setParam1(String p1) {
        this.p1 = p1;
    }

    public String getParam2() {
        int masked = c.i(36) & 0x780;
        int rotated = masked >> 7 | masked << 1;
        boolean secondCheck = false;
        boolean firstCheck;
        if ((rotated & 0x3a74) == 8562) {
            firstCheck = true;
        } else {
            firstCheck = false;
        }
        if (firstCheck) {
            if ((rotated & 0x1b) != 5) {
                secondCheck = true;
            }
            if (secondCheck) {
                a_2.g("", "", firstCheck & secondCheck | !firstCheck & !secondCheck, System.out);
            }
        }
        return p2;
    }

    public void setParam2(String p2) {
        this.p2 = p2;
    }

    public int getIsstart() {
        StringBuilder sb = new StringBuilder(d_2.i(12));
        if (sb.length() > d_2.h()) {
            AppUtils.appendAndTrim(sb.reverse(), "", "");
            String prefix = sb.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decrypt("", "");
            e.i("", "", prefix, new StringBuilder());
        }
        return isstart;
    }

    public void setIsstart(int isstart) {
        this.isstart = isstart;
    }

    public boolean isDf() {
        return df;
    }

    public void setDf(boolean df) {
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 2521) {
            ObfuscatedStringDecoder.decrypt("", "");
            ObfuscatedStringDecoder.decrypt("", "");
        }
        this.df = df;
    }

    /**
     * Returns link, which comes from JSON "link".
     */
    public String getUrl() {
        return link;
    }

    public void setUrl(String link) {
        this.link = link;
    }

    /**
     * Appends the fields in this order: id, cn, en, link and icon, each quoted with a single
     * quote, then df and wet, then quoted p1 and p2, then type. The final helper appends isstart
     * and closes with '}'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decrypt("", ""));
        format.MessageBuilder.appendField(sb, id, '\'', "", "");
        format.MessageBuilder.appendField(sb, cn, '\'', "", "");
        format.MessageBuilder.appendField(sb, en, '\'', "", "");
        format.MessageBuilder.appendField(sb, link, '\'', "", "");
        format.MessageBuilder.appendField(sb, icon, '\'', "", "");
        sb.append(df);
        sb.append(ObfuscatedStringDecoder.decrypt("", ""));
        sb.append(wet);
        sb.append(ObfuscatedStringDecoder.decrypt("", ""));
        format.MessageBuilder.appendField(sb, p1, '\'', "", "");
        format.MessageBuilder.appendField(sb, p2, '\'', "", "");
        sb.append(type);
        sb.append(ObfuscatedStringDecoder.decrypt("", ""));
        return androidx.concurrent.futures.a_2.t(sb, isstart, '}');
    }
}
