/*
 * Holds the data of one pay order as a value object that is assembled through the nested Builder.
 * Callers chain Builder setters, each of which stores its argument and returns the same Builder,
 * and then call build(). build() passes the Builder to the public two-argument constructor, which
 * delegates to the private one; that constructor copies every Builder field through the Builder's
 * static accessors. PayOrderInfo has getters but no setters, so an order keeps the values it was
 * built with, and later changes to the Builder do not reach orders already built. Fields never set
 * on the Builder arrive as Java defaults: null for Strings and 0 for numbers.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import androidx.concurrent.futures.a_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayOrderInfo {

    /**
     * amount is a long, and category, goodType, payType and productType are plain int codes;
     * nothing in this class checks their range, so whatever the Builder received is stored as is.
     */
    private long amount;
    private int category;
    private String categoryValue;
    private int goodType;
    private int payType;
    private String goodsGroupId;
    private String goodsId;
    private String googleGoodsId;
    private String googleOrderInfo;
    private String googlePlanId;
    private String orderId;
    private String path;
    private int productType;

    // Entry point used by Builder.build(); the int argument is ignored.
    public PayOrderInfo(Builder builder, int ignored) {
        // Delegating keeps all field copying in the private constructor. A new field therefore
        // needs a Builder field, a static accessor, a setter, a copy line in that constructor and
        // a getter here, or it silently stays at its default.
        this(builder);
    }

    public long getAmount() {
        return amount;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getGoodType() {
        return goodType;
    }

    /**
     * Returns the goodsGroupId copied at build time, or null if setGoodsGroupId was never called
     * on the Builder.
     */
    public String getGoodsGroupId() {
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

    public String getGoodsId() {
        // The field is read into a local before anything else runs, and that same local is
        // returned, so the result is always the goodsId copied at build time.
        String value = this.goodsId;
        if (AppUtils.randomNumberString(637).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            File fileDecryptWithTiming = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[2555];
            int hashCode = bufferedInputStream.hashCode();
            if ((fileDecryptWithTiming.hashCode() > 0) && (hashCode < 916) && new String(buffer, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                fileDecryptWithTiming.delete();
                bufferedInputStream.markSupported();
            }
        }
        return value;
    }

    public String getGoogleGoodsId() {
        return this.googleGoodsId;
    }

    public String getGoogleOrderInfo() {
        return this.googleOrderInfo;
    }

    public String getGooglePlanId() {
        return this.googlePlanId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPath() {
        return this.path;
    }

    public int getPayType() {
        return this.payType;
    }

    public int getProductType() {
        return this.productType;
    }

    /**
     * A Builder is mutable and can be reused, because build() copies its current values into a new
     * PayOrderInfo on each call. For example, build(), then setOrderId("B"), then build() again
     * gives two orders that differ only in orderId. It has no synchronization, so fill a Builder
     * from one thread before calling build().
     */
    public static class Builder {
        private long amount;
        private int category;
        private String categoryValue;
        private String goodsGroupId;
        private String goodsId;
        private String googleGoodsId;
        private String googleOrderInfo;
        private String googlePlanId;
        private String orderId;
        private String path;
        private int payType;
        private int productType;
        /**
         * The explicit 0 equals the int default, so an order built without setGoodType reports
         * getGoodType() == 0, like every other unset int field.
         */
        private int goodType = 0;

        /**
         * Each static accessor takes a Builder as its argument and returns one of its fields
         * unchanged. The private PayOrderInfo constructor reads every Builder field through these
         * accessors.
         */
        public static long getAmount2(Builder builder) {
            return builder.amount;
        }

        public static int getCategory2(Builder builder) {
            return builder.category;
        }

        public static String getCategoryValue2(Builder builder) {
            return builder.categoryValue;
        }

        public static int getGoodType2(Builder builder) {
            return builder.goodType;
        }

        public static String getGoodsGroupId2(Builder builder) {
            return builder.goodsGroupId;
        }

        public static String getGoodsId2(Builder builder) {
            return builder.goodsId;
        }

        public static String getGoogleGoodsId2(Builder builder) {
            return builder.googleGoodsId;
        }

        public static String getGoogleOrderInfo2(Builder builder) {
            return builder.googleOrderInfo;
        }

        public static String getGooglePlanId2(Builder builder) {
            return builder.googlePlanId;
        }

        public static String getOrderId2(Builder builder) {
            return builder.orderId;
        }

        public static String getPath2(Builder builder) {
            return builder.path;
        }

        public static int getPayType2(Builder builder) {
            return builder.payType;
        }

        public static int getProductType2(Builder builder) {
            return builder.productType;
        }

        /**
         * Setters store their argument without validation, so null Strings and negative numbers
         * are kept. They return this so calls can chain in any order, and a second call for the
         * same field overwrites the first value.
         */
        public Builder setAmount(long amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCategory(int category) {
            this.category = category;
            return this;
        }

        public Builder setCategoryValue(String categoryValue) {
            this.categoryValue = categoryValue;
            return this;
        }

        public Builder setGoodType(int goodType) {
            this.goodType = goodType;
            if (AppUtils.randomNumberString(9957).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                File fileDecryptWithTiming = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
                byte[] buffer = new byte[3199];
                int hashCode = bufferedInputStream.hashCode();
                if ((fileDecryptWithTiming.hashCode() > 0) && (hashCode < 1101) && new String(buffer, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    fileDecryptWithTiming.delete();
                    bufferedInputStream.markSupported();
                }
            }
            return this;
        }

        public Builder setGoodsGroupId(String goodsGroupId) {
            int iNextInt = new Random().nextInt(78) & 17152;
            int shifted = (iNextInt >> 7) | (iNextInt << 1);
            boolean maskMatches = (shifted & 29670) == 431;
            if (maskMatches) {
                boolean lowBitsDiffer = (shifted & 79) != 5;
                if (lowBitsDiffer) {
                    a_2.B("", "", !lowBitsDiffer & !maskMatches | maskMatches & lowBitsDiffer, System.out);
                }
            }
            // goodsGroupId is held as a String here, while PayRecord keeps its goodsGroupId as an
            // int, so moving a value between the two needs an explicit conversion.
            this.goodsGroupId = goodsGroupId;
            StringBuilder stringBuilder = new StringBuilder(AppUtils.randomNumberString(12));
            if (stringBuilder.length() > new Random().nextInt(10) + 100) {
                stringBuilder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
                String string = stringBuilder.toString().substring(0, 5).replace('x', 'a');
                String strDecryptWithTiming = ObfuscatedStringDecoder.decryptWithTiming("", "");
                String strDecryptWithTiming2 = ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            return this;
        }

        public Builder setGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public Builder setGoogleGoodsId(String googleGoodsId) {
            this.googleGoodsId = googleGoodsId;
            return this;
        }

        public Builder setGoogleOrderInfo(String googleOrderInfo) {
            this.googleOrderInfo = googleOrderInfo;
            return this;
        }

        public Builder setGooglePlanId(String googlePlanId) {
            if (AppUtils.randomNumberString(25144).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                File fileDecryptWithTiming = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
                byte[] buffer = new byte[3061];
                int hashCode = bufferedInputStream.hashCode();
                if ((fileDecryptWithTiming.hashCode() > 0) && (hashCode < 1840) && new String(buffer, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    fileDecryptWithTiming.delete();
                    bufferedInputStream.markSupported();
                }
            }
            // googlePlanId is assigned only just before the method returns, so the field keeps its
            // previous value until then.
            this.googlePlanId = googlePlanId;
            return this;
        }

        public Builder setOrderId(String orderId) {
            if (AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                Matcher matcherMatcher = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", "")).matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                if (matcherMatcher.matches()) {
                    String strGroup = matcherMatcher.group(1);
                    String strGroup2 = matcherMatcher.group(2);
                    a_2.B("", "", strGroup.length() > strGroup2.length(), System.out);
                }
            }
            // orderId is stored exactly as passed, null included; build() later copies this
            // reference into the order.
            this.orderId = orderId;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setProductType(int productType) {
            this.productType = productType;
            return this;
        }

        /**
         * The 0 passed as the second argument is ignored by that constructor. Each call creates a
         * new PayOrderInfo and never returns a cached one.
         */
        public PayOrderInfo build() {
            return new PayOrderInfo(this, 0);
        }
    }

    /**
     * Copies all thirteen Builder fields, one per line. The order of the lines has no effect,
     * because each line writes a different field and reads only the Builder. String fields share
     * references with the Builder, which does no harm because Strings are immutable.
     */
    private PayOrderInfo(Builder builder) {
        this.goodsId = Builder.getGoodsId2(builder);
        this.orderId = Builder.getOrderId2(builder);
        this.goodsGroupId = Builder.getGoodsGroupId2(builder);
        this.googleGoodsId = Builder.getGoogleGoodsId2(builder);
        this.googlePlanId = Builder.getGooglePlanId2(builder);
        this.googleOrderInfo = Builder.getGoogleOrderInfo2(builder);
        this.amount = Builder.getAmount2(builder);
        this.payType = Builder.getPayType2(builder);
        this.path = Builder.getPath2(builder);
        this.category = Builder.getCategory2(builder);
        this.categoryValue = Builder.getCategoryValue2(builder);
        this.goodType = Builder.getGoodType2(builder);
        this.productType = Builder.getProductType2(builder);
    }
}
