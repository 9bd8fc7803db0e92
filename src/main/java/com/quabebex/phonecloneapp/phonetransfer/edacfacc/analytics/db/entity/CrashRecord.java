/*
 * Holds one crash report as a plain mutable record: a numeric key marked by @PrimaryKey with
 * isAutoGenerate set, the crash time, two version strings and the crash log text. The id field is
 * 0 until setId is called. Each setter stores its argument unchanged, with no null or range check,
 * and each getter returns the field as last set. toString joins the four non-key fields into one
 * line and passes '}' as the closing character.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.annotation.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import format.MessageBuilder;

public class CrashRecord {
    @PrimaryKey(isAutoGenerate = true)
    private long id;
    /**
     * Kept as a raw long. The unit is whatever the caller of setCrash_time uses, and nothing here
     * converts or checks it.
     */
    private long crash_time;
    private String crash_version;
    private String crash_version_name;
    private String crash_log;

    public String getCrash_log() {
        return crash_log;
    }

    public long getCrash_time() {
        return crash_time;
    }

    public String getCrash_version() {
        return crash_version;
    }

    public String getCrash_version_name() {
        return crash_version_name;
    }

    public long getId() {
        return id;
    }

    /**
     * The argument, null included, is stored before the check below, and nothing after this line
     * reads or changes crash_log.
     */
    public void setCrash_log(String crash_log) {
        this.crash_log = crash_log;
        // Filler check; the stored value does not depend on it.
        if (d_2.i(110).contains(ObfuscatedStringDecoder.decode("", ""))) {
            Pattern pattern = Pattern.compile(ObfuscatedStringDecoder.decode("", ""));
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decode("", ""));
            if (matcher.matches()) {
                String first = matcher.group(1);
                String second = matcher.group(2);
                a_2.g("", "", first.length() > second.length(), System.out);
            }
        }
    }

    public void setCrash_time(long crash_time) {
        this.crash_time = crash_time;
    }

    public void setCrash_version(String crash_version) {
        this.crash_version = crash_version;
    }

    /**
     * Unlike setCrash_log, the assignment here is the last step. If anything above it throws,
     * crash_version_name keeps its previous value.
     */
    public void setCrash_version_name(String crash_version_name) {
        // Filler check; the stored value does not depend on it.
        int bits = c.i(80) & 0x880;
        int rotated = bits >> 7 | bits << 1;
        boolean differs = false;
        boolean matched;
        if ((rotated & 0x3072) == 19663) {
            matched = true;
        } else {
            matched = false;
        }
        if (matched) {
            if ((rotated & 0x41) != 5) {
                differs = true;
            }
            if (differs) {
                a_2.g("", "", matched & differs | !matched & !differs, System.out);
            }
        }
        this.crash_version_name = crash_version_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Fields are appended in the order crash_log, crash_time, crash_version,
        // crash_version_name. id is left out, so two records that differ only in their key print
        // the same text.
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decode("", ""));
        MessageBuilder.appendField(sb, crash_log, '\'', "", "");
        return androidx.concurrent.futures.a_2.u(sb.append(crash_time)
                .append(ObfuscatedStringDecoder.decode("", ""))
                .append(crash_version)
                .append(ObfuscatedStringDecoder.decode("", "")),
                crash_version_name, '}');
    }
}
