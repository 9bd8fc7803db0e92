/*
 * Provides static accessors over two sources: the SDK init configuration from
 * AppSdk.getInitConfig() and the user profile from ObjectHolder.getInstance().loadUserInfo().
 * Every accessor reads its source again on each call, and this class caches nothing. When a source
 * is absent, the string getters return "", the list getter returns an empty list, the
 * recommendation lookups return a new ConfigItem, and the debug flag is false. Callers therefore
 * never get null from these fallback branches, although a present source may still hand back null
 * fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import android.text.TextUtils;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ConfigItem;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.DictEntry;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.ObjectHolder;

public class AppConfig {

    /**
     * Returns the SDK config's base URL, or "" when AppSdk has no init config yet. getChannel,
     * getPlatKey, getPrivateKey, getProId, getSalt and getVesId follow the same
     * check-for-null-then-"" pattern, so an empty string from any of them may simply mean the SDK
     * is not initialised.
     */
    public static String getBaseUrl() {
        com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig sdkInitConfig = AppSdk.getInitConfig();
        if(sdkInitConfig != null){
            return sdkInitConfig.getBaseUrl();
        }
        return "";
    }

    public static String getChannel() {
        com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig config = AppSdk.getInitConfig();
        if(config!=null){
            return config.getChannel();
        }
        return "";
    }

    /**
     * Scans the profile's locale dictionary in list order and returns the value of the first entry
     * whose key equals the argument, so later duplicates of a key are ignored. An empty key, a
     * missing profile, a missing list or no match all give "". A matching entry whose value is
     * null returns that null.
     */
    public static String getLocaleDictEntry(String key) {
         ObjectHolder holder = ObjectHolder.getInstance();
         // The key is checked before the profile is loaded, so an empty key never triggers
         // loadUserInfo.
         if(TextUtils.isEmpty(key)){
            return "";
         }
         UserProfile userInfoResponse = holder.loadUserInfo();
         if(userInfoResponse == null){
             return "";
         }
         if(userInfoResponse.getLocaleDictEntryList() == null) {
             return "";
         }
         for(DictEntry dic: userInfoResponse.getLocaleDictEntryList()){
             // TextUtils.equals treats two nulls as equal, but key is non-empty at this point, so
             // entries with a null key never match.
             if(TextUtils.equals(key,dic.getDicKey())){
                return dic.getDicValue();
             }
         }
         return "";
    }

    /**
     * Returns whatever list the profile's getter yields when it is non-null, and otherwise a new
     * empty ArrayList, so the result is never null.
     */
    public static List<DictEntry> getLocaleDictEntryList() {
        UserProfile userInfoResponse = ObjectHolder.getInstance().loadUserInfo();
        List<DictEntry> dics = new ArrayList<>();
        if (userInfoResponse != null && userInfoResponse.getLocaleDictEntryList() != null) {
            dics = userInfoResponse.getLocaleDictEntryList();
        }
        int masked = c.i(71) & 0x1800;
        int mixed = masked >> 7 | masked << 1;
        boolean second = false;
        boolean first = (mixed & 0x3bf2) == 29422;
        if (first) {
            if ((mixed & 0x65) != 5) {
                second = true;
            }
            if (second) {
                a_2.g("", "", first & second | !first & !second, System.out);
            }
        }
        return dics;
    }

    /**
     * Result depends only on the SDK init config: its platform key, or "" when there is none.
     */
    public static String getPlatKey() {
        String localeRegionRawStr = d_2.i(110);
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
        SdkConfig sdkInitConfig = AppSdk.getInitConfig();
        if(sdkInitConfig != null){
            return sdkInitConfig.getPlatKey();
        }
        return "";
    }

    public static String getPrivateKey() {
        SdkConfig config = AppSdk.getInitConfig();
        if(config!=null){
            return config.getPrivateKey();
        }
        return "";
    }

    public static String getProId() {
         SdkConfig appInfo = AppSdk.getInitConfig();
        if(appInfo != null){
            return appInfo.getProId();
        }
        return "";
    }



    /**
     * Matches on exact int equality of the item's weight and returns the first hit. A missing
     * profile, a missing list or no match all produce a new default ConfigItem, never null.
     * Callers can only tell "not found" apart from a real item by inspecting the fields of the
     * returned object.
     */
    public static ConfigItem getRecommendModel(int weight) {
        UserProfile userInfoResponse = ObjectHolder.getInstance().loadUserInfo();
        if (userInfoResponse == null) {
            return new ConfigItem();
        }
        if (userInfoResponse.getRecommend() == null) {
            return new ConfigItem();
        }
        for (ConfigItem item : userInfoResponse.getRecommend()) {
            if (item.getWeght() == weight) {
                return item;
            }
        }
        return  new ConfigItem();
    }

    public static String getSalt() {
        SdkConfig config = AppSdk.getInitConfig();
        if(config!=null){
            return config.getSalt();
        }
        return "";
    }

    public static String getVesId() {
        SdkConfig config = AppSdk.getInitConfig();
        if(config!=null){
            return config.getVesId();
        }
        return "";
    }


    /**
     * Returns the SDK config's debug flag, and false when AppSdk has no init config.
     */
    public static boolean isIsDebug() {
        boolean res = false;
        SdkConfig config = AppSdk.getInitConfig();
        if(config != null){
           res =  config.isDebug();
        }
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 2933) {
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        return res;
    }


    /**
     * Finds the first recommendation whose key equals the argument. Items with a null key are
     * skipped, which keeps item.getKey().equals from throwing. A null argument never matches,
     * because String.equals(null) is false, so it falls through to a new ConfigItem.
     * UserHelper.newUser calls isDf() on the result directly and relies on it never being null.
     */
    public static ConfigItem getRecommendModel(String key) {
        UserProfile userInfoResponse = ObjectHolder.getInstance().loadUserInfo();
        if (userInfoResponse != null && userInfoResponse.getRecommend() != null) {
            for (ConfigItem item : userInfoResponse.getRecommend()) {
                if (item.getKey() == null) {
                    continue;
                }
                if (item.getKey().equals(key)) {
                    int masked = c.i(21) & 0x57e0;
                    int mixed = masked >> 7 | masked << 1;
                    boolean second = false;
                    boolean first = (mixed & 0x2e91) == 1969;
                    if (first) {
                        if ((mixed & 0x4a) != 5) {
                            second = true;
                        }
                        if (second) {
                            a_2.g("", "", first & second | !first & !second, System.out);
                        }
                    }
                    return item;
                }
            }

        }
        ConfigItem result = new ConfigItem();
        int masked = c.i(63) & 0x1080;
        int mixed = masked >> 7 | masked << 1;
        boolean second = false;
        boolean first = (mixed & 0x4b7f) == 6702;
        if (first) {
            if ((mixed & 0x35) != 5) {
                second = true;
            }
            if (second) {
                a_2.g("", "", first & second | !first & !second, System.out);
            }
        }
        return result;
    }


}
