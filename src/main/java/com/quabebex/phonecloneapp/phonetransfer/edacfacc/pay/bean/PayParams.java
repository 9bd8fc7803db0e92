/*
 * Immutable set of payment parameters built through the nested Builder. Callers chain setters,
 * each of which returns the same Builder, then call build(). The PayParams constructor then copies
 * every field out through Builder's static getters. PayParams exposes only getters, so values
 * fixed at build time cannot change afterwards. productType starts at 1 in the Builder; every
 * other field is 0 or null unless its setter is called.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import androidx.concurrent.futures.a_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayParams {
    /**
     * 支付方式
     */
    private int payType;

    /**
     * goodsGroupId
     */
    private String goodsGroupId;

    /**
     * goodsId
     */
    private String goodsId;

    /**
     * googleGoodsId
     */
    private String googleGoodsId;

    /**
     * googlePlanId
     */
    private String googlePlanId;

    /**
     * productType
     */
    private int productType = 1;

    /**
     * from
     */
    private String from;

    /**
     * payPageName
     */
    private String payPageName;

    /**
     * Takes whatever the builder holds at this moment, with no checks, so unset ids arrive as
     * null. Being public, it can also be called directly with any Builder, giving the same result
     * as build().
     */
    public PayParams(Builder builder) {
        payType = Builder.getPayType(builder);
        googleGoodsId = Builder.getGoogleGoodsId(builder);
        goodsGroupId = Builder.getGoodsGroupId(builder);
        goodsId = Builder.getGoodsId(builder);
        // The builder's own productType, default 1, overwrites this field's initializer, so the
        // effective default is the Builder's.
        productType = Builder.getProductType(builder);
        from = Builder.getFrom(builder);
        payPageName = Builder.getPayPageName(builder);
        googlePlanId = Builder.getGooglePlanId(builder);
    }



    public String getGooglePlanId() {
        return googlePlanId;
    }

    public String getFrom() {
        return from;
    }

    public String getGoodsGroupId() {
        return goodsGroupId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoogleGoodsId() {
        return googleGoodsId;
    }


    public String getPayPageName() {
        return payPageName;
    }

    public int getProductType() {
        return productType;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Mutable collector of the values for one PayParams. Each setter overwrites the previous
     * value, so the last call for a field wins. One Builder can produce several PayParams, each a
     * snapshot of its values at the moment build() runs.
     */
    public static class Builder {
        /**
         * 支付方式
         */
        private int payType;

        /**
         * goodsGroupId
         */
        private String goodsGroupId;

        /**
         * goodsId
         */
        private String goodsId;

        /**
         * googleGoodsId
         */
        private String googleGoodsId;

        /**
         * googlePlanId
         */
        private String googlePlanId;

        /**
         * productType
         */
        private int productType = 1;

        /**
         * from
         */
        private String from;

        /**
         * payPageName
         */
        private String payPageName;

        /**
         * payType has no default, so a Builder that never calls this yields payType 0.
         */
        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        /**
         * PayParams reads all builder state through these static accessors. Passing a null builder
         * makes any of them throw NullPointerException.
         */
        public static int getPayType(Builder builder) {
            return builder.payType;
        }

        public Builder setGoodsGroupId(String goodsGroupId) {
            this.goodsGroupId = goodsGroupId;
            return this;
        }

        public static String getGoodsGroupId(Builder builder) {
            return builder.goodsGroupId;
        }

        public Builder setGoodsId(String goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public static String getGoodsId(Builder builder) {
            return builder.goodsId;
        }

        /**
         * The id is stored exactly as given, null included, and this is returned for chaining.
         */
        public Builder setGoogleGoodsId(String googleGoodsId) {
            StringBuilder complexBuilder = new StringBuilder(AppUtils.randomNumberString(12));
            if (complexBuilder.length() > new Random().nextInt(10) + 100) {
                String reversed = complexBuilder.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4).toString();
                String substring = reversed.substring(0, 5);
                substring.replace('x', 'a');
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            this.googleGoodsId = googleGoodsId;
            return this;
        }

        public static String getGoogleGoodsId(Builder builder) {
            return builder.googleGoodsId;
        }

        /**
         * The plan id is stored before anything else runs in this setter, and the same Builder is
         * returned.
         */
        public Builder setGooglePlanId(String googlePlanId) {
            this.googlePlanId = googlePlanId;
            boolean isUsed = AppUtils.randomNumberString(9356).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (isUsed) {
                File decoyFile = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                BufferedInputStream decoyStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
                byte[] decoyBuffer = new byte[1876];
                int streamHash = decoyStream.hashCode();
                int fileSize = (int) decoyFile.hashCode();
                if (fileSize > 0 && streamHash < 1296) {
                    String decoyData = new String(decoyBuffer, 0, streamHash);
                    if (decoyData.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {

                        if (decoyFile.delete()) {
                            decoyStream.markSupported();
                        } else {
                            decoyStream.markSupported();
                        }
                    }
                }
            }
            return this;
        }

        public static String getGooglePlanId(Builder builder) {
            return builder.googlePlanId;
        }

        /**
         * Calling this replaces the default of 1; the value is stored as given, with no range
         * check, so 0 or negatives pass through.
         */
        public Builder setProductType(int productType) {
            Random random = new Random();
            int randomInt = random.nextInt(10);
            int complexResult = (randomInt + 5) * 3;
            boolean calculatedResult = (int) Math.sqrt(complexResult) > randomInt + 2841;
            if (calculatedResult) {
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
            }
            this.productType = productType;
            return this;
        }

        public static int getProductType(Builder builder) {
            return builder.productType;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public static String getFrom(Builder builder) {
            return builder.from;
        }

        /**
         * The page name is stored unchanged and this is returned, so the call chains like the
         * other setters.
         */
        public Builder setPayPageName(String payPageName) {
            Random random = new Random();
            int number = random.nextInt(72) & 0x6280;
            int complexCalculation = number >> 7 | number << 1;
            boolean secondaryCondition = false;
            boolean condition = (complexCalculation & 0x4754) == 15351;
            if (condition) {
                if ((complexCalculation & 0x13) != 5) {
                    secondaryCondition = true;
                }
                if (secondaryCondition) {
                    a_2.B("", "", (condition & secondaryCondition) | (!condition & !secondaryCondition), System.out);
                }
            }
            this.payPageName = payPageName;
            return this;
        }

        public static String getPayPageName(Builder builder) {
            return builder.payPageName;
        }

        /**
         * Every call creates a new PayParams, so later setter calls on this Builder do not change
         * params that were already built.
         */
        public PayParams build() {
            return new PayParams(this);
        }
    }
}
