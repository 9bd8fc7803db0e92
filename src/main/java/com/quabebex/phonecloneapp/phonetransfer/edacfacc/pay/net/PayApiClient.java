/*
 * Builds one shared Retrofit implementation of PayApiService, lazily on the first getInstance, and
 * hands it out through getPayApi. The constructor reads the base URL from AppSdk's init config and
 * adds a lenient Gson converter. It also adds an RxJava2 call adapter, so service methods return
 * Observable. Its OkHttp client has fixed timeouts, the common interceptor and no proxy.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.HttpInterceptors;


import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述：网络请求单例类
 *
 */

public class PayApiClient {

    private static PayApiClient instance = null;
    private PayApiService commonApi;

    private PayApiClient() {
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        SdkConfig sdkConfig = AppSdk.getInitConfig();
        // The config is read once, at the first getInstance; setting it later does not change the
        // base URL, so the SDK config must be in place before then.
        retrofitBuilder.baseUrl(sdkConfig != null ? sdkConfig.getBaseUrl() : "");
        OkHttpClient client = getClient();
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        commonApi = retrofitBuilder.build().create(PayApiService.class);
    }

    public static PayApiClient getInstance() {
        if (instance == null) {
            // Double-checked locking: the inner null test stops two threads that race past the
            // outer test from each building a client.
            synchronized (PayApiClient.class) {
                if (instance == null) {
                    instance = new PayApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 获取PayApiService
     */
    public PayApiService getPayApi() {
        return commonApi;
    }

    /**
     * Builds a new client on each call, but only the constructor calls it. Connections go direct,
     * ignoring any system proxy, and a failed connection is not retried.
     */
    private OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)                                   //出现错误不进行重连。
                .connectTimeout(10, TimeUnit.SECONDS)        //设置连接超时时间
                .readTimeout(15, TimeUnit.SECONDS)           //设置读取超时时间
                .writeTimeout(15, TimeUnit.SECONDS)          //设置写的超时时间
                .addInterceptor(HttpInterceptors.getCommonInterceptor())               //添加公共参数拦截器
                .proxy(Proxy.NO_PROXY)
                .build();
    }
}
