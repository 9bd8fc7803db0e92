/*
 * Holds one key/value pair read by Gson from JSON "key" and "value". It is Serializable so pairs
 * can be stored or passed on unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import format.MessageBuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.decode.ObfuscatedStringDecoder;

public class DictEntry  implements Serializable {
    @SerializedName("key")
    private String dicKey;

    @SerializedName("value")
    private String dicValue;

    public String getDicKey() {
        return dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    /**
     * Writes dicKey through appendField with a single-quote delimiter. appendClose then adds
     * dicValue and the closing "'}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decrypt("", ""));
        MessageBuilder.appendField(sb,dicKey,'\'',"","");
        return MessageBuilder.appendClose(sb,dicValue,"'}");
    }
}
