/*
 * Describes one feedback category with a label, id, value and key, all plain strings. Every field
 * is null until set. It is Serializable, so FeedbackTypeResponse lists can be stored or passed
 * whole.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import com.bumptech.glide.c;

import java.io.Serializable;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

public class FeedbackType implements Serializable {
    private String label;
    private String id;

    private String value;
    private String key;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        int seed = c.i(10);
        if ((int) Math.sqrt((seed + 5) * 3) > seed + 2920) {
            ObfuscatedStringDecoder.decrypt("", "");
            ObfuscatedStringDecoder.decrypt("", "");
        }
        // The key is stored as given. It is not trimmed or checked for null or duplicates.
        this.key = key;
        int masked = c.i(13) & 0x3c20;
        int rotated = masked >> 7 | masked << 1;
        boolean secondCheck = false;
        boolean firstCheck;
        if ((rotated & 0x4a8) == 28115) {
            firstCheck = true;
        } else {
            firstCheck = false;
        }
        if (firstCheck) {
            if ((rotated & 0x35) != 5) {
                secondCheck = true;
            }
            if (secondCheck) {
                a_2.g("", "", firstCheck & secondCheck | !firstCheck & !secondCheck, System.out);
            }
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
