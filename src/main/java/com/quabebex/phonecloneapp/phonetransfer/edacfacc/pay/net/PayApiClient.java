package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.HttpInterceptors;

import j5.g;

import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import k5.a_2;

import okhttp3.OkHttpClient;

import retrofit2.q0;

/**
 * 功能描述：网络请求单例类
 *
 */

public class PayApiClient {

    private static PayApiClient instance = null;
    private PayApiService commonApi;

    private PayApiClient() {
        Gson gson = new GsonBuilder().setLenient().create();
        q0 retrofitBuilder = new q0();
        SdkConfig sdkConfig = AppSdk.getInitConfig();
        retrofitBuilder.a(sdkConfig != null ? sdkConfig.getBaseUrl() : "");
        OkHttpClient client = getClient();
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.b = client;
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.d.add(new a_2(gson));
        retrofitBuilder.e.add(new g());
        commonApi = (PayApiService) retrofitBuilder.b().b(PayApiService.class);
    }

    public static PayApiClient getInstance() {
        if (instance == null) {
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
