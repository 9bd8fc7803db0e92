/*
 * Keeps an in-memory cache of experiment beans keyed by experiment key and turns them into results
 * for callers. Beans enter the cache from the observers after a network response, or lazily from
 * the JSON the observers saved in SharedPrefs under a decoded prefix plus the key. buildResults
 * answers for many keys at once with one ExperimentParamEntry each. fetchExp answers for one key
 * through an ExperimentListener. Both use fallback values when no bean exists.
 */
package app.experiment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParam;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParamEntry;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.ExperimentListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.decode.ObfuscatedStringDecoder;

public final class ExperimentManager {

    public static ExperimentManager instance;
    /**
     * Entries are only added, never removed, by this class. The first bean found for a key stays
     * until something overwrites it.
     */
    public final HashMap<String, ExperimentResult.ExpDataBean> beanCache = new HashMap<>();

    public HashMap<String, ExperimentParamEntry> buildResults(Map<String, Integer> keys) {
        HashMap<String, ExperimentParamEntry> results = new HashMap<>();
        for (Map.Entry<String, Integer> entry : keys.entrySet()) {
            String key = entry.getKey();
            int fallback = entry.getValue();
            // Loading from storage first means a bean saved in an earlier session is used when
            // memory has none.
            loadCachedBean(key);
            ExperimentResult.ExpDataBean bean = beanCache.get(key);
            HashMap<String, ExperimentParam> params = new HashMap<>();
            ExperimentParamEntry item = new ExperimentParamEntry();
            item.setKey(key);
            if (bean != null) {
                item.setValue(bean.getPlanVar());
                List<ExperimentParam> list = bean.getExperimentParamList();
                // The parameter map is attached only when the bean has parameters, so entries
                // without them keep whatever ExperimentParamEntry holds by default.
                if (list != null && !list.isEmpty()) {
                    for (ExperimentParam param : list) {
                        // If two parameters share a paramKey, the later one wins.
                        params.put(param.getParamKey(), param);
                    }
                    item.setExperimentParam(params);
                }
                results.put(key, item);
            } else {
                // For example, keys {"k": 2} with no cached or stored bean for "k" yields an entry
                // with key "k" and value 2.
                item.setValue(fallback);
                results.put(key, item);
            }
        }
        return results;
    }

    /**
     * Storage is read only on a memory miss, so later calls for the same key skip SharedPrefs once
     * a bean is cached.
     */
    public void loadCachedBean(String key) {
        if (beanCache.get(key) == null) {
            int storageMode = ExpStorage.MODE;
            String cached = SharedPrefs.getString(ObfuscatedStringDecoder.decode("", "") + key, "");
            // An empty string is the default for a missing entry and is treated as nothing stored.
            if (!TextUtils.isEmpty(cached)) {
                try {
                    ExperimentResult.ExpDataBean bean = new Gson().fromJson(cached, ExperimentResult.ExpDataBean.class);
                    if (bean != null) {
                        beanCache.put(key, bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void fetchExp(String key, int fallback, ExperimentListener callback) {
        loadCachedBean(key);
        ExperimentResult.ExpDataBean bean = beanCache.get(key);
        HashMap<String, ExperimentParam> params = new HashMap<>();
        // With no bean the callback gets the fallback and an empty map, never null.
        if (bean == null) {
            if (callback != null) {
                callback.onReceivedData(fallback, params);
            }
        } else {
            // This overwrites the bean's expVar with the lookup key, so the cached bean carries
            // the name it was requested by.
            bean.setExpVar(key);
            if (callback != null) {
                List<ExperimentParam> list = bean.getExperimentParamList();
                if (list != null && !list.isEmpty()) {
                    for (ExperimentParam param : list) {
                        params.put(param.getParamKey(), param);
                    }
                }
                // The map is empty when the bean has no parameters.
                callback.onReceivedData(bean.getPlanVar(), params);
            }
        }
    }
}
