/*
 * Settings for the SDK, created only through the nested Builder and read through getters, since
 * there are no setters on the config itself. getBaseUrl picks a per-locale URL from a map when the
 * default Locale matches a key, otherwise the plain base URL. AppSdk also writes this class to
 * JSON with Gson and reads it back, so its fields must stay something Gson can handle. The
 * builder's URL map is passed on to the config without copying, so a setBaseUrlMap call after
 * build also changes configs built earlier.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class SdkConfig implements Serializable {
    /*渠道标识*/
    private String channel;
    private String vesId;
    private String baseUrl;
    /**
     * Keys are country or language codes of the default Locale; a matching value replaces baseUrl.
     * It may be null after Gson parsing, and getBaseUrl checks for that.
     */
    private Map<String, String> baseUrlMap;
    private String salt;
    private String platKey;
    private String privateKey;
    private String proId;
    /*是否是debug模式*/
    private boolean isDebug;
    /*是否需要多语言配置文件*/
    private boolean needLanguageTextConfig = false;

    /**
     * Every field is copied from the builder; baseUrlMap is the builder's own map instance, not a
     * copy.
     */
    private SdkConfig(Builder builder) {
        baseUrl = builder.baseUrl;
        baseUrlMap = builder.baseUrlMap;
        salt = builder.salt;
        platKey = builder.platKey;
        privateKey = builder.privateKey;
        proId = builder.proId;
        vesId = builder.vesId;
        isDebug = builder.isDebug;
        channel = builder.channel;
        needLanguageTextConfig = builder.needLanguageTextConfig;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Country beats language: with default locale en_GB and a map holding GB and en, the GB URL is
     * returned; with only en present, the en URL. If neither key matches, or the map is null or
     * empty, baseUrl is returned, and it may be null.
     */
    public String getBaseUrl() {
        String baseUrl = this.baseUrl;
        if (null != baseUrlMap && !baseUrlMap.isEmpty()) {
            for (int i = 0; i < 2; i++) {
                String key = i == 0 ? Locale.getDefault().getCountry() : Locale.getDefault().getLanguage();
                if (baseUrlMap.containsKey(key)) {   //first query country, then language
                    baseUrl = baseUrlMap.get(key);
                    break;
                }
            }
        }
        return baseUrl;
    }

    public String getSalt() {
        return salt;
    }

    public String getPlatKey() {
        return platKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getProId() {
        return proId;
    }

    public String getVesId() {
        return vesId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isNeedLanguageTextConfig(){
        return needLanguageTextConfig;
    }

    /**
     * Defaults: channel is a decoded value, the URL map starts empty, and the debug and
     * language-config flags start false.
     */
    public static class Builder {
        /*渠道标识*/
        private String channel = ObfuscatedStringDecoder.decode("", "");
        private String vesId;
        private String baseUrl;
        private Map<String, String> baseUrlMap = new HashMap<>();
        private String salt;
        private String platKey;
        private String privateKey;
        private String proId;
        /*是否是debug模式*/
        private boolean isDebug = false;

        private boolean paySandboxMode = false;
        private boolean needLanguageTextConfig = false;

        public Builder() {

        }

        /**
         * Each call creates a new SdkConfig, but all of them share this builder's map.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }

        /**
         * 渠道
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Url
         */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Adds the entries to the existing map instead of replacing it, so repeated calls
         * accumulate and later values win on duplicate keys; a null argument adds nothing.
         */
        public Builder setBaseUrlMap(Map<String, String> baseUrlMap) {
            if (null != baseUrlMap) {
                this.baseUrlMap.putAll(baseUrlMap);
            }
            StringBuilder builder = new StringBuilder(d_2.i(12));
            if (builder.length() > d_2.h()) {
                AppUtils.appendAndTrim(builder.reverse(), "", "");
                String prefix = builder.toString().substring(0, 5);
                prefix.replace('x', 'a');
                ObfuscatedStringDecoder.decode("", "");
                e.i("", "", prefix, new StringBuilder());
            }
            return this;
        }

        public Builder setSalt(String salt) {
            this.salt = salt;
            return this;
        }

        public Builder setPlatKey(String platKey) {
            this.platKey = platKey;
            return this;
        }

        public Builder setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
            return this;
        }

        public Builder setProId(String proId) {
            this.proId = proId;
            return this;
        }

        public Builder setVesId(String vesId) {
            this.vesId = vesId;
            return this;
        }

        /**
         * 是否是debug模式
         */
        public Builder setDebug(boolean isDefine) {
            this.isDebug = isDefine;
            return this;
        }

        public Builder setPaySandboxMode(boolean paySandboxMode) {
            new Random().nextInt(37);
            this.paySandboxMode = paySandboxMode;
            return this;
        }

        /**
         * AppSdk.init reads this flag to decide whether to refresh the text configuration.
         */
        public Builder setNeedLanguageTextConfig(boolean need){
            this.needLanguageTextConfig = need;
            return this;
        }
    }
}
