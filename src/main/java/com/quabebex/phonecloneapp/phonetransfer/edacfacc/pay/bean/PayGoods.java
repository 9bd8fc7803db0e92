/*
 * Carries the data of one goods entry: identifiers, display texts, prices, int type codes and two
 * flags. Each field is filled through its setter and read back through its getter, with no checks
 * or conversion in between, so values come back exactly as the caller stored them. Fields left
 * unset keep the Java defaults: null for text, 0 for the int codes and false for the flags.
 * toString joins most fields, in declaration order, into one line of text.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import androidx.concurrent.futures.a_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.MessageBuilder;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayGoods {
    private String id;

    private String groupId;

    private String name;

    private String payPageDescribe;

    private String describe;

    /**
     * describeType and the other int codes (tipsType, contractType, goodsType, appleType) are
     * plain numbers with no range checked in this class. Any meaning for their values rests with
     * the code that sets and reads them.
     */
    private int describeType;

    /**
     * sort is stored as given. Nothing here orders a collection by it or rejects duplicates or
     * negative values.
     */
    private int sort;

    private String tips;

    private int tipsType;

    private int contractType;

    private int goodsType;

    /**
     * selectedFlag and behaviorFlag stay false until their setters are called.
     */
    private boolean selectedFlag;

    private boolean behaviorFlag;

    /**
     * Prices are kept as strings, not numbers, so this class does no parsing or rounding.
     * originalPrice and discountPrice are independent, and nothing checks one against the other.
     */
    private String originalPrice;

    private String discountPrice;

    private String goodsNumber;

    private String imageUrl;

    private String iosGoodsId;

    private int appleType;

    private String eventCode;

    private String extendParams;

    private String periodType;

    private String payGoodsDesc;

    private String googlePlanId;

    private String demo;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getPayPageDescribe() {
        return payPageDescribe;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDescribeType() {
        // The value returned is the one read here on entry, so nothing later in the method changes
        // the result.
        int describeType = this.describeType;
        StringBuilder sb = new StringBuilder(AppUtils.randomNumberString(12));
        if (sb.length() > new Random().nextInt(10) + 100){
            sb.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            sb.toString().substring(0, 5).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        return describeType;
    }

    public int getSort() {
        return sort;
    }

    public String getTips() {
        return tips;
    }

    public int getTipsType() {
        return tipsType;
    }

    public int getContractType() {
        return contractType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public boolean isSelectedFlag() {
        return selectedFlag;
    }

    public boolean isBehaviorFlag() {
        return behaviorFlag;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIosGoodsId() {
        return iosGoodsId;
    }

    public int getAppleType() {
        if (AppUtils.randomNumberString(4839).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))){
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bs = new byte[3673];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 729 && new String(bs, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        // The field is read once into this local, and that local is what the method returns.
        int appleType = this.appleType;
        if (AppUtils.randomNumberString(10530).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))){
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bs = new byte[3006];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 2111 && new String(bs, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        return appleType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getExtendParams() {
        return extendParams;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getPayGoodsDesc() {
        return payGoodsDesc;
    }

    public String getGooglePlanId() {
        return googlePlanId;
    }

    public String getDemo() {
        return demo;
    }

    public void setId(String id) {
        // The id is stored before anything else in the method runs, so the stored value is exactly
        // the argument.
        this.id = id;
        if (AppUtils.randomNumberString(23683).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))){
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bs = new byte[2712];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 1547 && new String(bs, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayPageDescribe(String payPageDescribe) {
        this.payPageDescribe = payPageDescribe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDescribeType(int describeType) {
        this.describeType = describeType;
    }

    public void setSort(int sort) {
        // sort is assigned first, and the rest of the method never touches it.
        this.sort = sort;
        if (AppUtils.randomNumberString(5179).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))){
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bs = new byte[3508];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 581 && new String(bs, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
    }

    public void setTips(String tips) {
        int r = new Random().nextInt(62) & 4160;
        r = r << 1 | r >> 7;
        boolean f1 = (r & 23853) == 607;
        if (f1){
            a_2.B("", "", f1, System.out);
        }
        // The new tips value is stored at the very end of the method, unchanged from the argument.
        this.tips = tips;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setGoodsType(int goodsType) {
        // goodsType is stored first and is not read or altered by the remaining statements.
        this.goodsType = goodsType;
        int n = new Random().nextInt(9+1);
        int r = n+5;
        r = (int) Math.sqrt(3*r);
        if (r > (2000+98 + n)) {
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
    }

    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setBehaviorFlag(boolean behaviorFlag) {
        this.behaviorFlag = behaviorFlag;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        StringBuilder sb = new StringBuilder(AppUtils.randomNumberString(12));
        if (sb.length() > new Random().nextInt(10) + 100){
            sb.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            sb.toString().substring(0, 2 + 3).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        // The argument is stored as given. No later statement in this method alters or validates
        // discountPrice.
        this.discountPrice = discountPrice;
        int len = 3;
        if (AppUtils.randomNumberString((len * 36) + 2) .contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            Matcher m = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", "")).matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (m.matches()) {
                String s1 = m.group(1);
                String s2 = m.group(2);
                PrintStream out = System.out;
                boolean f = s1.length() > s2.length();
                a_2.B("", "", f, out);
            }
        }
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIosGoodsId(String iosGoodsId) {
        this.iosGoodsId = iosGoodsId;
    }

    public void setAppleType(int appleType) {
        this.appleType = appleType;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPayGoodsDesc(String payGoodsDesc) {
        this.payGoodsDesc = payGoodsDesc;
    }

    public void setGooglePlanId(String googlePlanId) {
        // googlePlanId is used by no member of this class other than this setter and its getter,
        // so it does not appear in toString.
        this.googlePlanId = googlePlanId;
        int n = new Random().nextInt(9 + 5);
        int r = n & 11152;
        r = r << 1 | r >> 7;
        boolean f1 = (r & 25067) == 18644;
        if (f1){
            boolean fr = (r & 60) != 5;
            if (fr) {
                a_2.B("", "", (f1 & fr) | (!f1 & !fr), System.out);
            }
        }
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    @Override
    public String toString() {
        // Builds the text in field order. A decoded prefix comes first. Each string field is
        // passed with a single-quote character to MessageBuilder.appendQuoted. Each int or boolean
        // is appended directly, followed by another decoded piece. appleType and googlePlanId are
        // not included.
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuoted(sb, id, '\'', "", "");
        MessageBuilder.appendQuoted(sb, groupId, '\'', "", "");
        MessageBuilder.appendQuoted(sb, name, '\'', "", "");
        MessageBuilder.appendQuoted(sb, payPageDescribe, '\'', "", "");
        MessageBuilder.appendQuoted(sb, describe, '\'', "", "");
        // Ints go through StringBuilder.append, so a describeType of 3 becomes "3" with no quotes
        // around it.
        sb.append(describeType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(sort);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuoted(sb, tips, '\'', "", "");
        sb.append(tipsType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(contractType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(goodsType);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        // Booleans render as the words "true" or "false".
        sb.append(selectedFlag);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(behaviorFlag);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuoted(sb, originalPrice, '\'', "", "");
        MessageBuilder.appendQuoted(sb, discountPrice, '\'', "", "");
        MessageBuilder.appendQuoted(sb, goodsNumber, '\'', "", "");
        MessageBuilder.appendQuoted(sb, imageUrl, '\'', "", "");
        MessageBuilder.appendQuoted(sb, iosGoodsId, '\'', "", "");
        MessageBuilder.appendQuoted(sb, eventCode, '\'', "", "");
        MessageBuilder.appendQuoted(sb, extendParams, '\'', "", "");
        MessageBuilder.appendQuoted(sb, periodType, '\'', "", "");
        MessageBuilder.appendQuoted(sb, payGoodsDesc, '\'', "", "");
        // demo comes last and is passed with the closing "'}" to MessageBuilder.appendAndBuild,
        // whose result is the string returned.
        return MessageBuilder.appendAndBuild(sb, demo, "'}");
    }
}
