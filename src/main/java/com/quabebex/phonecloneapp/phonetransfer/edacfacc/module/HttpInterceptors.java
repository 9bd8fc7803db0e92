/*
 * Builds OkHttp interceptors backed by SignedRequestInterceptor, and adds the common signing
 * parameters to a caller-supplied map.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import java.util.Map;

import okhttp3.Interceptor;

import app.experiment.SignedRequestInterceptor;

public class HttpInterceptors {

    public static Interceptor getCommonInterceptor() {
        return new SignedRequestInterceptor();
    }


    public static Interceptor getCustomInterceptor(String baseUrl) {
        return new SignedRequestInterceptor(baseUrl);
    }

    /**
     * Passes the caller's map to addCommonParams and returns that same map object. The timestamp
     * is the current epoch milliseconds as a decimal string, for example "1700000000000". The
     * nonce is fresh on every call.
     */
    public static Map<String, String> getSignRequestParams(Map<String, String> source) {
        String timestamp = System.currentTimeMillis() + "";
        String nonce = SignedRequestInterceptor.randomString();
        SignedRequestInterceptor.addCommonParams(source, timestamp, nonce);
        return source;
    }
}
