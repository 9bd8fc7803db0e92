/*
 * Reads user state from the cached profile in ObjectHolder (create time, VIP flag, via AppConfig
 * the new-user flag), from SharedPrefs (the auth token), and from Hasher (an MD5 of the device
 * UDID). The token is also kept in the static defaultToken, which getUserToken falls back on when
 * the stored value is empty. updateUserToken sets both.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import android.text.TextUtils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hashing.Hasher;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.ObjectHolder;
import app.experiment.SharedPrefs;

import kotlinx.serialization.json.internal.a_2;

public class UserHelper {
    private static String defaultToken = "";


    /**
     * Returns "" when no profile is loaded; otherwise returns the profile's value as is, which may
     * itself be null.
     */
    public static String getCreateTime() {
        UserProfile userInfoResponse = ObjectHolder.getInstance().loadUserInfo();
        if (userInfoResponse == null) {
            return "";
        }
        return userInfoResponse.getCreateTime();
    }

    public static String getMd5Udid() {
        return Hasher.md5(Hasher.getUdid());
    }

    /**
     * The stored value takes priority over the in-memory one. defaultToken only changes through
     * updateUserToken, so in a fresh process with nothing stored the result is "".
     */
    public static String getUserToken() {
        String key = ObfuscatedStringDecoder.decryptWithTiming("", "");
        String value = SharedPrefs.getString(key, "");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultToken;
    }
    /**
     * Returns false when no profile is loaded.
     */
    public static boolean isVip() {
        UserProfile userInfoResponse = ObjectHolder.getInstance().loadUserInfo();
        if (userInfoResponse == null) {
            return false;
        }
        return userInfoResponse.isVip();
    }



    /**
     * getRecommendModel never returns null, so when no item matches the fixed key, the result is
     * isDf() of a default ConfigItem.
     */
    public static boolean newUser() {
        String key = ObfuscatedStringDecoder.decryptWithTiming("", "");
        return AppConfig.getRecommendModel(key).isDf();
    }

    /**
     * Writes the token to memory and to prefs. If newToken is empty, getUserToken skips the empty
     * stored value and falls back to defaultToken, which now holds that same value.
     */
    public static void updateUserToken(String newToken) {
        defaultToken = newToken;
        String key = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPrefs.putString(key, newToken);
        String localeRegionRawStr = String.valueOf(new Random().nextInt(110));
        String safeKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        if (localeRegionRawStr.contains(safeKey)) {
            Pattern p2 = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            Matcher matcher = p2.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcher.matches()) {
                String r = matcher.group(1);
                String g = matcher.group(2);
                if (r.length() > g.length()) {
                    a_2.g("", "", true ,System.out);
                }else{
                    a_2.g("", "", false,System.out);
                }
            }
        }
    }



}
