/*
 * Static entry point that has to be set up by init before start is called. init stores the
 * Application and config, prepares event storage and a private SharedPreferences file, and saves
 * the config as JSON. start registers session and crash tracking once per process and then
 * requests startup data, delivering the response on the Android main thread to a ResultObserver
 * that holds the caller's FinishListener. The config lives in a volatile static field, in
 * ObjectHolder and in preferences, and getInitConfig falls back through these in turn.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import strings.MessageBuilder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.EventReporter;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.EventDatabase;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.TextConfigCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.UUID;

import app.util.decode.ObfuscatedStringDecoder;

import callbacks.IndexedObserver;

import hashing.Hasher;

import experiment.IndexedCallback;
import app.experiment.ExpApi;
import app.experiment.ResultObserver;
import app.experiment.ObjectHolder;
import app.experiment.DescriptionHandler;
import app.experiment.SharedPrefs;
import app.experiment.SessionTracker;
import app.experiment.ServiceHolder;
import app.experiment.SyncConfig;
import app.experiment.ActivityLifecycleTracker2;

public class AppSdk {
    public static final String TAG = ObfuscatedStringDecoder.decode("", "");
    /**
     * Set only by init and null until then; start throws while it is still null.
     */
    private static Application application = null;
    /**
     * volatile, so a config written by init on one thread is visible to other threads calling
     * getInitConfig.
     */
    private static volatile SdkConfig initConfig;

    public static Application getApplication() {
        return application;
    }

    /**
     * Resolution order is the static field, then the ObjectHolder value, then JSON read from
     * SharedPrefs; a missing or empty string leaves the result null. Malformed JSON makes Gson
     * throw, and nothing here catches it. Whatever ObjectHolder holds is cast to SdkConfig.
     */
    public static SdkConfig getInitConfig() {
        if (null == initConfig) {
            ObjectHolder objectHolder = ObjectHolder.getInstance();
            if (objectHolder.value == null) {
                SharedPreferences preferences = SharedPrefs.preferences;
                String configJson = SharedPrefs.getString(ObfuscatedStringDecoder.decode("", ""), "");
                if (!TextUtils.isEmpty(configJson)) {
                    objectHolder.value = new Gson().fromJson(configJson, SdkConfig.class);
                }
            }
            initConfig = (SdkConfig) objectHolder.value;
        }
        return initConfig;
    }

    /**
     * 初始化
     */
    public static void init(Application application, SdkConfig config) {
        // config must be non-null as well, since getVesId is called on it; both checks run before
        // any static state changes.
        if (application == null) {
            throw new IllegalArgumentException(ObfuscatedStringDecoder.decode("", ""));
        }
        String vesId = config.getVesId();
        // The call is rejected only when the two decoded constants differ and vesId also differs
        // from the first one; the exception message ends with the rejected vesId.
        if (!TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""))
                && !TextUtils.equals(ObfuscatedStringDecoder.decode("", ""), vesId)) {
            throw new RuntimeException(ObfuscatedStringDecoder.decode("", "") + vesId);
        }
        // From here on getApplication and getInitConfig return these values.
        AppSdk.application = application;
        AppSdk.initConfig = config;
        EventDatabase.init();

        // The file name is a hash of the package name plus a decoded suffix, so the same file is
        // reopened on every launch of this app.
        if (SharedPrefs.preferences == null) {
            String name = Hasher.hash(MessageBuilder.newBuilder(application.getPackageName())
                    .append(ObfuscatedStringDecoder.decode("", "")).toString());
            SharedPrefs.preferences = application.getSharedPreferences(
                    name, Context.MODE_PRIVATE);
        }
        //保存用户id
        SharedPrefs.putString(ObfuscatedStringDecoder.decode("", ""), UUID.randomUUID().toString());
        //记录设置
        ObjectHolder.getInstance().value = config;
        //保存参数设置
        String signJson = new Gson().toJson(config);
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 2610) {
            ObfuscatedStringDecoder.decode("", "");
            ObfuscatedStringDecoder.decode("", "");
        }
        // The JSON is written after ObjectHolder is updated, so both hold the same settings.
        SharedPrefs.putString(ObfuscatedStringDecoder.decode("", ""), signJson);
        // initConfig was assigned above, so this reads the flag of the config just passed in.
        if (initConfig.isNeedLanguageTextConfig()){
            TextConfigCache.refreshTextConfig();
        }
    }


    /**
     * 开始请求配置
     */
    public static void start(FinishListener finishListener) {
        Context context = AppSdk.application;
        if (context == null) {
            throw new RuntimeException(ObfuscatedStringDecoder.decode("", ""));
        }
        // The flag is set to true first, so every later start call skips this block and goes
        // straight to the startup request.
        if (!e.e) {
            e.e = true;
            e.d = context.getApplicationContext();
            SessionTracker sessionTracker = SessionTracker.getInstance();
            // The reporter is assigned before the lifecycle callbacks are registered, so the
            // tracker already has it when the first callback arrives.
            sessionTracker.reporter = EventReporter.INSTANCE;
            Context appContext = e.d;
            if ((appContext != null ? getApplication() : appContext) instanceof Application) {
                Context lifecycleContext = e.d;
                ((Application) (lifecycleContext != null ? getApplication() : lifecycleContext))
                        .registerActivityLifecycleCallbacks(new ActivityLifecycleTracker2(sessionTracker));
            }
            if (IndexedCallback.instance == null) {
                IndexedCallback.instance = new IndexedCallback();
            }
            IndexedCallback crashHandler = IndexedCallback.instance;
            // The previous default handler is stored on the new handler before the replacement, so
            // it is still reachable from the handler once it is installed.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            IndexedCallback.init();
            if (e.c == null) {
                e.c = new SyncConfig();
            }
            // The log-settings request runs on the IO scheduler, and its result is delivered on
            // the main thread to an IndexedObserver built around this SyncConfig with index 1.
            SyncConfig syncConfig = e.c;
            ((ExpApi) ServiceHolder.getInstance().target).getLogSettings(new HashMap<>())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IndexedObserver(syncConfig, 1));
        }
        // Runs on every start call, not just the first; the startup request passes an empty string
        // and a hash of the device key.
        DescriptionHandler descriptionHandler = DescriptionHandler.getInstance();
        ((ExpApi) ServiceHolder.getInstance().target).startApp("", Hasher.hash(Hasher.getDeviceKey()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(descriptionHandler, finishListener, 0));
    }

}
