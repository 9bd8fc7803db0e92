/*
 * Holds one payment record as a mutable bean: eighteen private fields, each with a getter and a
 * setter, plus a toString that writes every field into one string. No constructor is declared, so
 * instances start from the default constructor with null Strings and zero numbers and are filled
 * only through the setters. toString appends the fields in its own fixed order, not in declaration
 * order. String fields go through MessageBuilder.appendQuotedField, and numbers are appended
 * directly, each but the last followed by a separator string.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import androidx.concurrent.futures.a_2;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.MessageBuilder;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayRecord {
    private int actionType;
    private int appleType;
    private String channel;
    /**
     * createTime and updateTime change only through their setters; nothing here fills them in, so
     * a record built by hand reports 0 for both until they are set.
     */
    private long createTime;
    private String deviceId;
    /**
     * goodsGroupId and usGoodsId are ints, so toString writes them as bare decimal numbers through
     * StringBuilder.append rather than through the quoting call used for the String ids.
     */
    private int goodsGroupId;
    private String googleGoodId;
    private String googlePayOrderInfoId;
    private String id;
    private String orderId;
    private int payStatus;
    private String productId;
    private int subscribeCycle;
    private String token;
    private long updateTime;
    private String vestId;
    private String version;
    private int usGoodsId;

    public int getActionType() {
        return this.actionType;
    }

    public int getAppleType() {
        return this.appleType;
    }

    public String getChannel() {
        return this.channel;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getGoodsGroupId() {
        // Filler branch; its results are never used.
        StringBuilder stringBuilder = new StringBuilder(AppUtils.randomNumberString(12));
        if (stringBuilder.length() > new Random().nextInt(10) + 100) {
            stringBuilder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            String string = stringBuilder.toString().substring(0, 5).replace('x', 'a');
            String strDecryptWithTiming = ObfuscatedStringDecoder.decryptWithTiming("", "");
            String strDecryptWithTiming2 = ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        return this.goodsGroupId;
    }

    public String getGoogleGoodId() {
        return this.googleGoodId;
    }

    public String getGooglePayOrderInfoId() {
        return this.googlePayOrderInfoId;
    }

    public String getId() {
        return this.id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getSubscribeCycle() {
        return this.subscribeCycle;
    }

    public String getToken() {
        return this.token;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public int getUsGoodsId() {
        return this.usGoodsId;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVestId() {
        return this.vestId;
    }

    public void setActionType(int actionType) {
        if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            Matcher matcherMatcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", "")).matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcherMatcher.matches()) {
                String strGroup = matcherMatcher.group(1);
                String strGroup2 = matcherMatcher.group(2);
                a_2.B("", "", strGroup.length() > strGroup2.length(), System.out);
            }
        }
        // actionType is stored unchanged with no range check, so any int, negative values
        // included, is kept and later printed by toString.
        this.actionType = actionType;
        int iNextInt = new Random().nextInt(10);
        if ((int) Math.sqrt((iNextInt + 5) * 3) > iNextInt + 1556) {
            String strDecryptWithTiming = ObfuscatedStringDecoder.decryptWithTiming("", "");
            String strDecryptWithTiming2 = ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
    }

    public void setAppleType(int appleType) {
        this.appleType = appleType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGoodsGroupId(int goodsGroupId) {
        this.goodsGroupId = goodsGroupId;
    }

    public void setGoogleGoodId(String googleGoodId) {
        this.googleGoodId = googleGoodId;
    }

    public void setGooglePayOrderInfoId(String googlePayOrderInfoId) {
        this.googlePayOrderInfoId = googlePayOrderInfoId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubscribeCycle(int subscribeCycle) {
        this.subscribeCycle = subscribeCycle;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsGoodsId(int usGoodsId) {
        this.usGoodsId = usGoodsId;
    }

    public void setVersion(String version) {
        if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            Matcher matcherMatcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", "")).matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcherMatcher.matches()) {
                String strGroup = matcherMatcher.group(1);
                String strGroup2 = matcherMatcher.group(2);
                a_2.B("", "", strGroup.length() > strGroup2.length(), System.out);
            }
        }
        // version is stored as given, null included; toString hands it to appendQuotedField as the
        // sixth field it writes.
        this.version = version;
    }

    public void setVestId(String vestId) {
        this.vestId = vestId;
    }

    @Override
    public String toString() {
        // Append order: id, googlePayOrderInfoId, productId, vestId, channel, version, deviceId,
        // token, usGoodsId, googleGoodId, goodsGroupId, payStatus, orderId, createTime,
        // updateTime, actionType, appleType, and last subscribeCycle. A new field must be placed
        // explicitly in this chain to appear in the output.
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        // Every String field is passed to appendQuotedField with the same StringBuilder, the quote
        // character '\'' and two empty strings, so all String fields are written by one shared
        // routine.
        MessageBuilder.appendQuotedField(sb, this.id, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.googlePayOrderInfoId, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.productId, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.vestId, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.channel, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.version, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.deviceId, '\'', "", "");
        MessageBuilder.appendQuotedField(sb, this.token, '\'', "", "");
        // StringBuilder.append writes an int in decimal, so usGoodsId 42 adds the characters "42".
        // The separator appended right after keeps it apart from the next field.
        sb.append(this.usGoodsId);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuotedField(sb, this.googleGoodId, '\'', "", "");
        sb.append(this.goodsGroupId);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(this.payStatus);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuotedField(sb, this.orderId, '\'', "", "");
        // Being longs, createTime and updateTime are written in full decimal form, so 12345 adds
        // the five characters "12345", with no formatting applied.
        sb.append(this.createTime);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(this.updateTime);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(this.actionType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(this.appleType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        // subscribeCycle, the last field, is passed with the builder and the character '}' to
        // a_2.t, and that call's return value is the whole result of toString.
        return a_2.t(sb, this.subscribeCycle, '}');
    }
}
