/*
 * Collects event parameters in a raw HashMap; each putter stores the value under a decoded prefix
 * joined to the caller's key, and a later put with the same final key overwrites the earlier
 * value.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event;

import java.util.HashMap;

import app.util.decode.ObfuscatedStringDecoder;

public class EventParams extends HashMap {

    /**
     * The double is autoboxed to a Double before it is stored.
     */
    public void putCount(String key, double value){
        put(ObfuscatedStringDecoder.decode("", "") + key, value);
    }

    public void putEnum(String key, String value){
        put(ObfuscatedStringDecoder.decode("", "") + key, value);
    }

    public void putInfo(String key, String value){
        put(ObfuscatedStringDecoder.decode("", "") + key, value);
    }

}
