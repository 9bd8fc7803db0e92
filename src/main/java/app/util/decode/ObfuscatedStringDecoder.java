/*
 * Turns a Base64 ciphertext and a Base64 key into text through a shared EncodedStringWrapper. The
 * time each successful call takes is added to the static useTime. decode(String, String) and
 * decrypt both forward to decryptWithTiming, while decode(String, int) passes straight through to
 * android.util.Base64.
 */
package app.util.decode;

import android.util.Base64;

import app.util.obfuscation.EncodedStringWrapper;

public class ObfuscatedStringDecoder {
    private static final EncodedStringWrapper WRAPPER = new EncodedStringWrapper("\u3007\u300788o8\u3007\u3007o.\u3007\u30070o\u3007\u3007OOO.o\u3007Oooo\u3007\u3007.\u3007\u300788o0\u30078");
    public static final int DEFAULT = 0;
    /**
     * Total milliseconds over successful calls only; a failed call adds nothing.
     */
    public static long useTime = 0L;

    public static byte[] decode(String value, int flags) {
        return Base64.decode(value, flags);
    }

    public static String decode(String encodedStr, String encodedKey) {
        return decryptWithTiming(encodedStr, encodedKey);
    }

    public static String decrypt(String encodedStr, String encodedKey) {
        return decryptWithTiming(encodedStr, encodedKey);
    }

    // Decodes both Base64 arguments and decrypts; on any failure the input is returned unchanged.
    public static String decryptWithTiming(String encodedStr, String encodedKey) {
        long start = System.currentTimeMillis();
        try {
            // Flag 0 is Base64.DEFAULT, the same value as the DEFAULT constant here.
            byte[] encodedStrBytes = decode(encodedStr, 0);
            byte[] encodedKeyBytes = decode(encodedKey, 0);
            String decrypted = WRAPPER.decrypt(encodedStrBytes, encodedKeyBytes);
            long current = System.currentTimeMillis();
            // The elapsed time covers both Base64 decodes as well as the decrypt step.
            ObfuscatedStringDecoder.useTime = (current - start) + ObfuscatedStringDecoder.useTime;
            return decrypted;
        } catch (Throwable t) {
            return encodedStr;
        }
    }
}
