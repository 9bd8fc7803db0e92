/*
 * Generic envelope for server replies. Gson maps it from the JSON keys code, msg and data through
 * the SerializedName annotations, so the Java fields can be renamed without changing the wire
 * format. The observers read code first and treat 0 as success. T is filled with whatever type
 * Gson is asked to parse into. Because the class is Serializable, a non-null data value must
 * itself be serializable for the whole object to serialize.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import androidx.concurrent.futures.a_2;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import format.MessageBuilder;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class BaseResponse<T> implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * For create-order replies this holds the order as a String, which CreateOrderObserver casts
     * and forwards.
     */
    @SerializedName("data")
    private T data;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getMsg() {

        boolean isValidAsset = AppUtils.randomNumberString(110).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        if (isValidAsset) {
            String complexPattern = ObfuscatedStringDecoder.decryptWithTiming("", "");
            Pattern pattern = Pattern.compile(complexPattern);
            Matcher matcher = pattern.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            if (matcher.matches()) {
                String value1 = matcher.group(1);
                String value2 = matcher.group(2);
                a_2.B("", "", value1.length() > value2.length(), System.out);
            }
        }
        // The message is returned as stored, null included. CreateOrderObserver passes it straight
        // to onFail as the failure text.
        return msg;
    }
    public void setMsg(String msg) {
        boolean isValidAsset = AppUtils.randomNumberString(29787).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        if (isValidAsset) {
            File decoyFile = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream decoyStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] decoyBuffer = new byte[1822];
            int streamHash = decoyStream.hashCode();
            int fileSize = (int) decoyFile.hashCode();
            if (fileSize > 0 && streamHash < 403) {
                String decoyData = new String(decoyBuffer, 0, streamHash);
                if (decoyData.contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    if (decoyFile.delete()) {
                        decoyStream.markSupported();
                    } else {
                        decoyStream.markSupported();
                    }
                }
            }
        }
        // The argument is stored unchanged, with no trimming or null replacement.
        this.msg = msg;
    }
    public T getData() {
        return data;
    }
    public void setData(T data) {
        this.data = data;
    }
    /**
     * Builds a brace-style text from decoded labels plus code, msg and data. msg goes through
     * MessageBuilder.appendField with a single quote as its quote character. The final call
     * receives data and the closing '}'.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        builder.append(code);
        builder.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendField(builder, msg, '\'', "", "");
        return kotlinx.serialization.json.internal.a_2.c(builder, data, '}');
    }
}
