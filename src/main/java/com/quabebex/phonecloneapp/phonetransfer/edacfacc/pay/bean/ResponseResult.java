/*
 * Holds one result with a numeric code, a message, a URL and an int data value. Setters and
 * getters store and return values unchanged, and toString builds one line of text from all four
 * fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean;

import text.MessageBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class ResponseResult {
    private int code;
    private String msg;
    /**
     * url has no getter or setter here, so within this class it is only read by toString.
     */
    private String url;
    /**
     * data is an int, so it reads as 0 when it was never set, not null.
     */
    private int data;

    public int getCode() {
        // The code is captured into this local on entry, and that local is what the method
        // returns.
        int code = this.code;
        if (AppUtils.randomNumberString(11963).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bs = new byte[2023];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 1167 && new String(bs, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }

    public void setCode(int code) {
        // The code is stored before anything else in the method runs, so the stored value is
        // exactly the argument.
        this.code = code;
        StringBuilder sb = new StringBuilder(AppUtils.randomNumberString(12));
        if (sb.length() > new Random().nextInt(10) + 100){
            sb.reverse().append(ObfuscatedStringDecoder.decryptWithTiming("", "")).delete(2, 4);
            sb.toString().substring(0, 2 + 3).replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(int data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Starts with a decoded prefix, then the code as a plain number, then msg and url, each
        // passed to MessageBuilder.appendQuoted with a single-quote character.
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        sb.append(code);
        sb.append(ObfuscatedStringDecoder.decryptWithTiming("", ""));
        MessageBuilder.appendQuoted(sb, msg, '\'', "", "");
        MessageBuilder.appendQuoted(sb, url, '\'', "", "");
        // The builder, the data value and a closing brace go to this final call, and its string is
        // what toString returns.
        return androidx.concurrent.futures.a_2.t(sb, data, '}');
    }
}
