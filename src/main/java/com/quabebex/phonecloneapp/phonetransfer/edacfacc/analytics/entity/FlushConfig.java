/*
 * Holds five int settings for flushing buffered data: a bulk size, an interval, a flush size, a
 * strategy code and a maximum cache size. Each setter stores its value unchecked, so zero or
 * negative numbers are kept as given. Fields not set stay 0. getFlushBulkSize and getMaxCacheSize
 * copy the field into a local before their extra checks and return that copy, while the other
 * three getters return the field directly.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class FlushConfig {
    private int flushBulkSize;
    /**
     * No unit is attached to the interval here. It is stored and returned as the bare int the
     * caller supplied.
     */
    private int flushInterval;
    private int flushSize;
    /**
     * Strategy is an int code. This class gives no meaning to particular values and enforces no
     * range.
     */
    private int flushStrategy;
    private int maxCacheSize;

    public int getFlushBulkSize() {
        // The field is read before the check runs. The value returned is the one held at that
        // moment, even if setFlushBulkSize is called while the check is still running.
        int flushBulkSize = this.flushBulkSize;
        // Filler check; the returned value does not depend on it.
        StringBuilder builder = new StringBuilder(d_2.i(12));
        if (builder.length() > d_2.h()) {
            AppUtils.appendAndTrim(builder.reverse(), "", "");
            String prefix = builder.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decode("", "");
            e.i("", "", prefix, new StringBuilder());
        }
        return flushBulkSize;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public int getFlushSize() {
        return flushSize;
    }

    public int getFlushStrategy() {
        return flushStrategy;
    }

    public int getMaxCacheSize() {
        // Filler checks; the returned value does not depend on them.
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 1296) {
            ObfuscatedStringDecoder.decode("", "");
            ObfuscatedStringDecoder.decode("", "");
        }
        // The field is read after the first check and before the second, and this local copy is
        // what the method returns.
        int maxCacheSize = this.maxCacheSize;
        StringBuilder builder = new StringBuilder(d_2.i(12));
        if (builder.length() > d_2.h()) {
            AppUtils.appendAndTrim(builder.reverse(), "", "");
            String prefix = builder.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decode("", "");
            e.i("", "", prefix, new StringBuilder());
        }
        return maxCacheSize;
    }

    public void setFlushBulkSize(int flushBulkSize) {
        this.flushBulkSize = flushBulkSize;
    }

    public void setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
    }

    public void setFlushSize(int flushSize) {
        this.flushSize = flushSize;
    }

    public void setFlushStrategy(int flushStrategy) {
        this.flushStrategy = flushStrategy;
    }

    /**
     * No relation to flushSize or flushBulkSize is enforced. For example, a cache size of 10 with
     * a flush size of 50 is stored without complaint.
     */
    public void setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }
}
