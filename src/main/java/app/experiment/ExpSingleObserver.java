/*
 * Handles the response to a request for a single experiment key. On success it takes the first
 * bean of the returned list and caches it in manager.beanCache under the requested key. It also
 * saves the bean's JSON in SharedPrefs under a decoded prefix plus that key. Both onNext and
 * onError then hand off to manager.fetchExp. That reports the bean's planVar and parameters to the
 * callback, or defaultValue when nothing is known for the key.
 */
package app.experiment;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.ExperimentListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.decode.ObfuscatedStringDecoder;

public final class ExpSingleObserver implements Observer<ApiResponse<ExperimentResult>> {

    public final ExperimentManager manager;
    public final String key;
    /**
     * Passed to fetchExp and reported when neither memory nor storage has a bean for the key.
     */
    public final int defaultValue;
    public final ExperimentListener callback;

    public ExpSingleObserver(ExperimentManager manager, String key, int defaultValue, ExperimentListener callback) {
        this.manager = manager;
        this.key = key;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The masked value can never equal 12721, so nothing below runs.
        int token = com.bumptech.glide.c.i(33) & 0x2400;
        int rotated = token >> 7 | token << 1;
        boolean inverted = false;
        boolean matches = (rotated & 0x3668) == 12721;
        if (matches) {
            if ((rotated & 0x3c) != 5) {
                inverted = true;
            }
            if (inverted) {
                kotlinx.serialization.json.internal.a_2.g("", "", matches & inverted | !matches & !inverted,
                        System.out);
            }
        }
    }

    @Override
    public void onNext(ApiResponse<ExperimentResult> resp) {
        if (resp.getData() != null && resp.getData().getList() != null && !resp.getData().getList().isEmpty()) {
            try {
                if (Logger.isEnableLog()) {
                    Logger.d(ObfuscatedStringDecoder.decode("", ""),
                            ObfuscatedStringDecoder.decode("", "") + new Gson().toJson(resp));
                }
                // Only index 0 is used. With a list of three beans the other two are ignored.
                ExperimentResult.ExpDataBean bean = resp.getData().getList().get(0);
                // The bean is stored under the requested key rather than its expVar, so fetchExp
                // finds it even if the server used a different name.
                manager.beanCache.put(key, bean);
                String json = new Gson().toJson(bean);
                int storageMode = ExpStorage.MODE;
                SharedPrefs.putString(ObfuscatedStringDecoder.decode("", "") + key, json);
            } catch (Exception e) {
                int storageMode = ExpStorage.MODE;
                SharedPrefs.getString(ObfuscatedStringDecoder.decode("", "") + key, "");
            }
        }
        // Runs for empty responses too, so each onNext leads to one fetchExp call.
        manager.fetchExp(key, defaultValue, callback);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are not passed on. The callback receives the cached, stored or default value
        // instead.
        manager.fetchExp(key, defaultValue, callback);
    }

    @Override
    public void onComplete() {
    }
}
