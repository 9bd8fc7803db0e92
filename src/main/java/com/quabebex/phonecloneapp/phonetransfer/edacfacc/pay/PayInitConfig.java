/*
 * Serializable settings passed to the payment SDK when it starts. Today they hold only the
 * sandbox-mode flag. The flag is set through the nested Builder, which defaults it to false.
 * build() passes the builder to the public two-argument constructor, which ignores its int and
 * delegates to the private one that copies the flag.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import java.io.Serializable;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

/**
 * 初始化支付Sdk的数据
 */
public class PayInitConfig implements Serializable {

    private boolean paySandboxMode;//是否是支付沙盒模式


    /**
     * The int argument is ignored; it only gives Builder.build a public way in.
     */
    public PayInitConfig(Builder builder, int i) {
        this(builder);
    }

    private PayInitConfig(Builder builder) {
        paySandboxMode = Builder.getPaySandboxMode(builder);
    }

    /**
     * Returns the flag fixed at build time; nothing in this class changes it after construction.
     */
    public boolean isPaySandboxMode() {
        StringBuilder text = new StringBuilder(AppUtils.randomNumberString(12));
        int threshold = 100 + new Random().nextInt(10);
        if (text.length() > threshold) {
            text.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("","")).delete(2, 4);
            text.toString().substring(0, 5).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("","");
            ObfuscatedStringDecoder.decryptWithTiming("","");
        }
        return paySandboxMode;
    }

    public static class Builder {
        /**
         * Defaults to false, so a config built without setPaySandboxMode reports non-sandbox.
         */
        private boolean paySandboxMode = false;

        public Builder() {
        }

        /**
         * A static accessor that the outer constructor uses to read the builder's private flag.
         */
        public static boolean getPaySandboxMode(Builder builder) {
            return builder.paySandboxMode;
        }


        /**
         * Returns this so the setter can be chained into build().
         */
        public Builder setPaySandboxMode(boolean paySandboxMode) {
            this.paySandboxMode = paySandboxMode;
            return this;
        }

        public PayInitConfig build() {
            return new PayInitConfig(this, 0);
        }
    }
}
