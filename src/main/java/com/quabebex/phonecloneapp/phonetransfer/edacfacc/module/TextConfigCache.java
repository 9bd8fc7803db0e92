/*
 * Keeps a two-level map of language to (key to text) in memory, backed by a JSON ApiResponse
 * holding a DictionaryInfo list in SharedPrefs. Reads go through getStringSdk: the map is loaded
 * lazily from prefs under the class lock, and any miss falls back to an Android resource with the
 * same name. Writes go through saveLanguages, which merges the new list per language and per key
 * into the stored list, writes it back to prefs, then merges it into memory. refreshTextConfig
 * fetches text config through ExpApi and hands the result to CacheCleanupObserver.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.DictionaryInfo;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.TextEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.ExpApi;
import app.experiment.ServiceHolder;
import app.experiment.SharedPrefs;

public class TextConfigCache {
    /**
     * Declared volatile so the unlocked null check in ensureCacheLoaded sees a map fully assigned
     * by another thread. Null means nothing has been loaded yet, or prefs held no data.
     */
    private static volatile Map<String, Map<String, String>> textCache;

    private static final String TAG = ObfuscatedStringDecoder.decryptWithTiming("", "");

    /**
     * Builds a detached copy so the merge can change names and entries without altering the
     * objects it was given. Null entries and entries with an empty key are dropped, and a null
     * dics list becomes an empty list.
     */
    private static DictionaryInfo copyLanguageBean(DictionaryInfo original) {
        DictionaryInfo target = new DictionaryInfo();
        target.setLanguage(original.getLanguage());
        target.setName(original.getName());
        List<TextEntry> dics = new ArrayList<>();
        if (original.getDics() != null) {
            for (TextEntry dicBean : original.getDics()) {
                if (dicBean == null) continue;
                if (TextUtils.isEmpty(dicBean.getKey())) continue;
                TextEntry newDic = new TextEntry();
                newDic.setKey(dicBean.getKey());
                newDic.setValue(dicBean.getValue());
                dics.add(newDic);
            }
        }
        target.setDics(dics);
        return target;
    }


    /**
     * Double-checked lazy load. When prefs are empty, loadCacheFromSp leaves textCache null, so
     * each later call reads prefs again until something is saved.
     */
    private static void ensureCacheLoaded() {
        if (textCache != null) {
            return;
        }
        synchronized (TextConfigCache.class) {
            if (textCache == null) {
                loadCacheFromSp();
            }
        }
    }


    /**
     * Returns "" for an empty language or key, an unknown language, an unknown key, or a stored
     * null value, so "" always means a miss to getStringSdk.
     */
    private static String getFromCache(String language, String key) {
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(key)) {
            return "";
        }
        ensureCacheLoaded();
        if (textCache == null) {
            return "";
        }
        Map<String, String> langMap = textCache.get(language);
        if (langMap == null) {
            return "";
        }
        String value = langMap.get(key);
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Looks the key up as a resource name in the app's own package. getIdentifier returns 0 when
     * no such resource exists, and that yields "".
     */
    private static String getString(String key) {
        Context context = AppSdk.getApplication();
        if (context == null) {
            context = e.d;
            if (context != null) {
                context = AppSdk.getApplication();
            }
        }
        if (context == null) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(key, ObfuscatedStringDecoder.decryptWithTiming("", ""), context.getPackageName());
        if (resourceId == 0) {
            return "";
        }
        return context.getString(resourceId);
    }

    /**
     * A cached empty string counts as a miss. Example: with a cache of {"en":{"title":"Hi"}},
     * getStringSdk("en","title") returns "Hi". getStringSdk("fr","title") falls through to the
     * resource named title, or "" if there is none.
     */
    public static String getStringSdk(String language, String k) {
        String value = getFromCache(language, k);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return getString(k);
    }

    /**
     * Unlike ensureCacheLoaded, this reloads even when a cache already exists. Stored data
     * replaces the in-memory map, and empty prefs leave the current map in place.
     */
    public static void initCache() {
        loadCacheFromSp();
    }


    /**
     * A null or empty stored list leaves textCache as it is rather than clearing it.
     */
    private static void loadCacheFromSp() {
        List<DictionaryInfo> list = loadLanguageListFromSp();
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        rebuildCache(list);
    }


    /**
     * ListTypeToken supplies the generic type Gson needs. Any parse exception is swallowed, so
     * corrupt JSON behaves like missing data and returns null.
     */
    private static List<DictionaryInfo> loadLanguageListFromSp() {
        Type type = new ListTypeToken().getType();
        ApiResponse<List<DictionaryInfo>> dto = null;
        String key = ObfuscatedStringDecoder.decryptWithTiming("", "");
        try {
            String value = SharedPrefs.getString(key, null);
            if (!TextUtils.isEmpty(value)) {
                dto = new Gson().fromJson(value, type);
            }
        } catch (Exception ignored) {
        }
        if (dto == null) {
            return null;
        }
        if (dto.getData() == null) {
            return null;
        }
        return dto.getData();
    }


    /**
     * A null or empty list does nothing. The steps run in order: read the stored list, merge the
     * new one into it, write the merged list back in the same ApiResponse envelope that
     * loadLanguageListFromSp parses, then update memory. Memory is updated only after prefs hold
     * the merged data.
     */
    private static void mergeAndSave(List<DictionaryInfo> newList) {
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 2533) {
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
        if (newList == null) return;
        if (newList.isEmpty()) return;
        List<DictionaryInfo> oldList = loadLanguageListFromSp();
        List<DictionaryInfo> merged = mergeLanguageList(oldList, newList);
        ApiResponse<List<DictionaryInfo>> dto = new ApiResponse<>();
        dto.setCode(0);
        dto.setData(merged);
        String key = ObfuscatedStringDecoder.decryptWithTiming("", "");
        String json = new Gson().toJson(dto);
        SharedPrefs.putString(key, json);
        mergeIntoCache(merged);
    }

    // Entries from newDicList overwrite the values of existing keys; unknown keys are appended.
    private static void mergeDics(DictionaryInfo oldItem, List<TextEntry> newDicList) {
        if (newDicList == null || newDicList.isEmpty()) {
            return;
        }
        List<TextEntry> oldDicList = oldItem.getDics();
        if (oldDicList == null) {
            oldDicList = new ArrayList<>();
            oldItem.setDics(oldDicList);
        }

        // The LinkedHashMap keeps old keys in their first-seen order and appends new keys in
        // arrival order. For a duplicate key in the old list, the later entry wins the value but
        // takes the earlier position. Example: old [a=1, b=2] merged with new [b=3, c=4] gives
        // [a=1, b=3, c=4].
        Map<String, TextEntry> oldMap = new LinkedHashMap<>();
        for (TextEntry dic : oldDicList) {
            if (dic == null) continue;
            if (TextUtils.isEmpty(dic.getKey())) continue;
            oldMap.put(dic.getKey(), dic);
        }

        for (TextEntry newDic : newDicList) {
            if (newDic == null) continue;
            if (TextUtils.isEmpty(newDic.getKey())) continue;
            TextEntry oldDic = oldMap.get(newDic.getKey());
            if (oldDic == null) {
                TextEntry merged = new TextEntry();
                merged.setKey(newDic.getKey());
                merged.setValue(newDic.getValue());
                oldMap.put(newDic.getKey(), merged);
            } else {
                oldDic.setValue(newDic.getValue());
            }
        }

        // Swaps in a new list object, so any reference held to the previous list does not see the
        // merge.
        oldItem.setDics(new ArrayList<>(oldMap.values()));
    }

    /**
     * Adds or overwrites keys but never removes a key or a language. Languages with no entries are
     * skipped. The reference is reassigned inside the class lock, the same lock ensureCacheLoaded
     * uses.
     */
    private static void mergeIntoCache(List<DictionaryInfo> list) {
        if (list == null || list.isEmpty()) return;
        synchronized (TextConfigCache.class) {
            Map<String, Map<String, String>> newCache = textCache != null ? new HashMap<>(textCache) : new HashMap<>();
            for (DictionaryInfo dicAreaBean : list) {
                if (dicAreaBean == null) continue;
                if (TextUtils.isEmpty(dicAreaBean.getLanguage())) continue;
                if (dicAreaBean.getDics() == null || dicAreaBean.getDics().isEmpty()) continue;
                Map<String, String> map = newCache.get(dicAreaBean.getLanguage());
                if (map == null) {
                    map = new HashMap<>();
                    newCache.put(dicAreaBean.getLanguage(), map);
                }
                for (TextEntry dic : dicAreaBean.getDics()) {
                    if (dic == null) continue;
                    if (TextUtils.isEmpty(dic.getKey())) continue;
                    map.put(dic.getKey(), dic.getValue());
                }
            }
            textCache = newCache;
        }
    }


    /**
     * Old languages come first in stored order, and new languages are appended. A language present
     * in both gets a key-level merge, and its name is replaced only by a non-empty new name.
     * Example: old [en{a=1}], new [en{a=2}, de{b=3}] gives [en{a=2}, de{b=3}].
     */
    private static List<DictionaryInfo> mergeLanguageList(List<DictionaryInfo> oldList, List<DictionaryInfo> newList) {
        Map<String, DictionaryInfo> map = new LinkedHashMap<>();
        if (oldList != null) {
            for (DictionaryInfo item : oldList) {
                if (item == null) continue;
                if (TextUtils.isEmpty(item.getLanguage())) continue;
                map.put(item.getLanguage(), copyLanguageBean(item));
            }
        }
        for (DictionaryInfo newItem : newList) {
            if (newItem == null) continue;
            if (TextUtils.isEmpty(newItem.getLanguage())) continue;
            DictionaryInfo oldItem = map.get(newItem.getLanguage());
            if (oldItem == null) {
                map.put(newItem.getLanguage(), copyLanguageBean(newItem));
                continue;
            }
            mergeDics(oldItem, newItem.getDics());
            if (!TextUtils.isEmpty(newItem.getName())) {
                oldItem.setName(newItem.getName());
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * Builds a fresh map from the list alone, so a full reload drops anything not in the list.
     * Languages whose entries are all null or keyless are left out.
     */
    private static void rebuildCache(List<DictionaryInfo> list) {
        Map<String, Map<String, String>> newCache = new HashMap<>();
        for (DictionaryInfo dicAreaBean : list) {
            if (dicAreaBean == null) continue;
            if (TextUtils.isEmpty(dicAreaBean.getLanguage())) continue;
            if (dicAreaBean.getDics() == null || dicAreaBean.getDics().isEmpty()) continue;
            Map<String, String> map = new HashMap<>();
            for (TextEntry dic : dicAreaBean.getDics()) {
                if (dic == null) continue;
                if (TextUtils.isEmpty(dic.getKey())) continue;
                map.put(dic.getKey(), dic.getValue());
            }
            if (!map.isEmpty()) {
                newCache.put(dicAreaBean.getLanguage(), map);
            }
        }
        textCache = newCache;
    }

    public static void refreshTextConfig() {
        refreshTextConfig("");
    }

    /**
     * A null or empty language is sent as "". The request runs on the io scheduler, and the result
     * is delivered on the Android main thread. ServiceHolder's target must be an ExpApi, or the
     * cast throws.
     */
    public static void refreshTextConfig(String language) {
        if (TextUtils.isEmpty(language)) {
            language = "";
        }
        ExpApi api = (ExpApi) ServiceHolder.getInstance().target;
        api.getTextConfig(language).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CacheCleanupObserver());
    }

    /**
     * Merges into the stored data rather than replacing it, so keys absent from the list stay in
     * both prefs and memory.
     */
    public static void saveLanguages(List<DictionaryInfo> list) {
        mergeAndSave(list);
    }
}
