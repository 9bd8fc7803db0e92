/*
 * Handles the response to a request for several experiments at once. On success it puts each
 * returned bean into manager.beanCache under the bean's own expVar. It also saves each bean's JSON
 * in SharedPrefs under a decoded prefix plus that expVar, so later lookups survive restarts. Then,
 * on both success and error, it answers the callback once with manager.buildResults(keys). That
 * fills each requested key from memory, from storage, or from its fallback value.
 */
package app.experiment;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.DataListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import app.util.decode.ObfuscatedStringDecoder;

public final class ExpListObserver implements Observer<ApiResponse<ExperimentResult>> {

    public final ExperimentManager manager;
    /**
     * Maps each requested experiment key to the int used when no bean is known for it, as
     * buildResults expects.
     */
    public final Map keys;
    public final DataListener callback;

    public ExpListObserver(ExperimentManager manager, Map keys, DataListener callback) {
        this.manager = manager;
        this.keys = keys;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiResponse<ExperimentResult> resp) {
        if (Logger.isEnableLog()) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", "") + new Gson().toJson(resp));
        }
        // A null or empty list changes nothing stored, but the callback below still runs.
        if (resp.getData() != null && resp.getData().getList() != null && !resp.getData().getList().isEmpty()) {
            List<ExperimentResult.ExpDataBean> list = resp.getData().getList();
            for (ExperimentResult.ExpDataBean it : list) {
                // If two beans share an expVar, the later one overwrites the earlier in both the
                // cache and storage.
                manager.beanCache.put(it.getExpVar(), it);
                String json = new Gson().toJson(it);
                String expVar = it.getExpVar();
                int storageMode = ExpStorage.MODE;
                SharedPrefs.putString(ObfuscatedStringDecoder.decode("", "") + expVar, json);
            }
        }
        if (callback == null) {
            return;
        }
        callback.onReceivedData(manager.buildResults(keys));
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) {
            return;
        }
        // The error itself is not passed on. The caller gets whatever was cached or stored
        // earlier, or the fallback values.
        callback.onReceivedData(manager.buildResults(keys));
    }

    @Override
    public void onComplete() {
    }
}
