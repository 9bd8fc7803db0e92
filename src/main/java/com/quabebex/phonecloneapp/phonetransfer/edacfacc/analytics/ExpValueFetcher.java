/*
 * Looks up experiment values, answering from ExperimentManager's cached beans when it can and
 * otherwise requesting them through the ExpApi service. Network requests run on the io scheduler
 * and deliver on the main thread to observers that are given the manager, the requested keys and
 * the caller's callback. The synchronous multi-value overload reads only the cache and never makes
 * a request.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics;

import com.bumptech.glide.d_2;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParamEntry;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.DataListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.listeners.ExperimentListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ExperimentConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.ExperimentManager;
import app.experiment.ExpApi;
import app.experiment.ExpListObserver;
import app.experiment.ExpSingleObserver;
import app.experiment.ServiceHolder;

public final class ExpValueFetcher {
    /**
     * With a cached bean for expVar, manager.fetchExp answers; otherwise a request for that single
     * variable is sent, and ExpSingleObserver receives the result together with the same valueType
     * and callback.
     */
    public static void getExpValue(String expVar, int valueType, ExperimentListener expCallback) {
        if (ExperimentManager.instance == null) {
            ExperimentManager.instance = new ExperimentManager();
        }
        ExperimentManager manager = ExperimentManager.instance;
        if (manager.beanCache.get(expVar) != null) {
            Logger.i(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
            manager.fetchExp(expVar, valueType, expCallback);
        } else {
            ExperimentConfig expRequest = new ExperimentConfig();
            expRequest.setExpVar(expVar);
            ((ExpApi) ServiceHolder.getInstance().target).getTestingData(expRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpSingleObserver(manager, expVar, valueType, expCallback));
        }
        if (d_2.i(110).contains(ObfuscatedStringDecoder.decode("", ""))) {
            Matcher matcher = Pattern.compile(ObfuscatedStringDecoder.decode("", ""))
                    .matcher(ObfuscatedStringDecoder.decode("", ""));
            if (matcher.matches()) {
                String input = matcher.group(1);
                String input2 = matcher.group(2);
                a_2.g("", "", input.length() > input2.length(), System.out);
            }
        }
    }

    /**
     * Returns whatever manager.buildResults produces from the current cache; keys not yet fetched
     * are not requested here.
     */
    public static Map<String, ExperimentParamEntry> getMultiExpValues(Map<String, Integer> map) {
        if (ExperimentManager.instance == null) {
            ExperimentManager.instance = new ExperimentManager();
        }
        return ExperimentManager.instance.buildResults(map);
    }

    public static void getMultiExpValues(Map<String, Integer> map, DataListener dataListener) {
        if (ExperimentManager.instance == null) {
            ExperimentManager.instance = new ExperimentManager();
        }
        ExperimentManager manager = ExperimentManager.instance;
        HashMap expDataMap = manager.beanCache;
        // The network is skipped only when every requested key is cached. An empty map passes this
        // check, since containsAll of an empty set is true.
        if (expDataMap != null && expDataMap.keySet().containsAll(map.keySet())) {
            Logger.i(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
            // On the cached path a null listener means the results are built nowhere and nothing
            // is delivered.
            if (dataListener != null) {
                dataListener.onReceivedData(manager.buildResults(map));
            }
        } else {
            // Every key is requested, including those already cached. Example: with a and b
            // cached, a request for a and c sends both a and c.
            ArrayList<String> arrayList = new ArrayList<>();
            for (String key : map.keySet()) {
                arrayList.add(key);
            }
            ExperimentConfig expRequest = new ExperimentConfig();
            expRequest.setExpVars(arrayList);
            ((ExpApi) ServiceHolder.getInstance().target).getTestingData(expRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpListObserver(manager, map, dataListener));
        }
    }
}
