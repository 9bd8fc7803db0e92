package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity;

import format.MessageBuilder;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.annotation.PrimaryKey;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

/**
 * Unlike CrashRecord, this has no setter for id, so code in this class never changes the key after
 * construction.
 */
public class LogEntry {
    @PrimaryKey(isAutoGenerate = true)
    private long id;
    private String log;

    public String getLog() {
        // Filler check; the returned value does not depend on it.
        StringBuilder builder = new StringBuilder(d_2.i(12));
        if (builder.length() > d_2.h()) {
            AppUtils.appendAndTrim(builder.reverse(), "", "");
            String prefix = builder.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decode("", "");
            e.i("", "", prefix, new StringBuilder());
        }
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    @Override
    public String toString() {
        // The result string is fully built, id first and then log, before the checks below run.
        // Nothing they compute can change what is returned.
        String result = MessageBuilder.appendAndFinish(new StringBuilder()
                .append(ObfuscatedStringDecoder.decode("", ""))
                .append(id).append(ObfuscatedStringDecoder.decode("", "")), log, "'}");
        // Filler check; the returned value does not depend on it.
        int bits = c.i(89) & 0x3200;
        int rotated = bits >> 7 | bits << 1;
        boolean differs = false;
        boolean matched;
        if ((rotated & 0x977) == 24038) {
            matched = true;
        } else {
            matched = false;
        }
        if (matched) {
            if ((rotated & 0x30) != 5) {
                differs = true;
            }
            if (differs) {
                kotlinx.serialization.json.internal.a_2.g("", "", matched & differs | !matched & !differs,
                        System.out);
            }
        }
        return result;
    }
}
