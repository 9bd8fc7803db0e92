/*
 * Static helpers for the pay code: stack trace text for logs, a pay environment string chosen by
 * the sandbox flag, and a lowercase hex digest of a string, which PayPreferences uses to name its
 * file.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import android.text.TextUtils;
import android.util.Log;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk;

import java.security.MessageDigest;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * 功能描述：工具类
 *
 */

public class PayCommonUtils {

    public static String getError(Throwable tr) {
        // A null throwable gives an empty string, not null.
        if (tr == null) {
            return "";
        }
        return "" + Log.getStackTraceString(tr);
    }

    /**
     * 获取支付sdk环境
     */
    public static String getPaySandboxMode() {
        // Picks one of two decoded strings by the sandbox flag of PaySdk's pay init config.
        if(PaySdk.getInstance().getPayInitConfig().isPaySandboxMode()){
            return ObfuscatedStringDecoder.decryptWithTiming(
                    "",
                    ""
            );
        }
        return ObfuscatedStringDecoder.decryptWithTiming(
                "",
                ""
        );
    }

    public static String string2MD5(String str) {
        // Null or empty input, or a digest algorithm the platform lacks, yields an empty string.
        if (TextUtils.isEmpty(str))
            return "";
        MessageDigest md5;
        try {
            md5 = MessageDigest
                    .getInstance(ObfuscatedStringDecoder.decryptWithTiming(
                            "",
                            ""
                    ));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        char[] charArray = str.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            // Each char keeps only its low 8 bits, so a char above 255 loses its high byte.
            byteArray[i] = (byte) charArray[i];
        }
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking turns signed bytes into 0..255; for example byte -1 becomes 255, written ff,
            // and values under 16 get the decoded prefix before their single hex digit.
            int val = ((int) md5Bytes[i]) & 0xff;
            if (val < 16)
                hexValue.append(ObfuscatedStringDecoder.decryptWithTiming("",""));
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
