package app.experiment;

import android.util.Base64;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.util.decode.ObfuscatedStringDecoder;

public abstract class CryptoUtil {

    static {
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
        ObfuscatedStringDecoder.decode("", "");
    }

    /**
     * Returns null for a null stream, for failed decryption, and for any caught exception. The
     * caller never gets a partially filled stream.
     */
    public static ByteArrayInputStream decryptStream(InputStream is) {
        if (is != null) {
            try {
                ByteArrayOutputStream boutput = new ByteArrayOutputStream();
                // This stays null if reading fails. decryptBytes catches every exception itself,
                // so a null here ends as a null result rather than a throw.
                byte[] data = null;
                try {
                    byte[] buffer = new byte[1024];
                    // The stream is copied in chunks of at most 1024 bytes until read returns -1.
                    // For example, 2500 bytes arrive as 1024, 1024 and 452.
                    for (int len; (len = is.read(buffer)) != -1; ) {
                        boutput.write(buffer, 0, len);
                    }
                    data = boutput.toByteArray();
                } catch (Exception e) {
                } finally {
                    // The input stream is closed here whether reading succeeded or not. The method
                    // owns the stream, so callers must not read from it afterwards.
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        boutput.close();
                    } catch (IOException ignored) {
                    }
                }
                byte[] buf = decryptBytes(data);
                // A null from decryptBytes becomes a null stream rather than an empty one.
                return buf != null ? new ByteArrayInputStream(buf) : null;
            } catch (Exception e) {
                Logger.d(ObfuscatedStringDecoder.decode("", ""), ObfuscatedStringDecoder.decode("", ""));
            }
        }
        return null;
    }

    public static String decryptBase64(String data, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher c = Cipher.getInstance(ObfuscatedStringDecoder.decode("", ""));
        // Checks below do not depend on the inputs.
        if (com.bumptech.glide.d_2.i(28279).contains(ObfuscatedStringDecoder.decode("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decode("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buf = new byte[3878];
            int len = stream.hashCode();
            if (file.hashCode() > 0 && len < 0x555) {
                String tmp = new String(buf, 0, len);
                if (tmp.contains(ObfuscatedStringDecoder.decode("", ""))) {
                    file.delete();
                    stream.markSupported();
                }
            }
        }
        SecretKeySpec secretKeySpec = null;
        try {
            // If the charset name is not supported, the exception is only printed and
            // secretKeySpec keeps its null value.
            secretKeySpec = new SecretKeySpec(key.getBytes(ObfuscatedStringDecoder.decode("", "")),
                    ObfuscatedStringDecoder.decode("", ""));
            int seed = com.bumptech.glide.c.i(10);
            if ((int) Math.sqrt((seed + 5) * 3) > seed + 1354) {
                ObfuscatedStringDecoder.decode("", "");
                ObfuscatedStringDecoder.decode("", "");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        c.init(Cipher.DECRYPT_MODE, secretKeySpec);
        // Base64.DEFAULT tolerates line breaks in the input. Malformed Base64 makes Android's
        // decoder throw IllegalArgumentException, which is not among the declared exceptions.
        byte[] decodedData = Base64.decode(data, Base64.DEFAULT);
        // Wrong key or padding surfaces here as BadPaddingException or IllegalBlockSizeException,
        // which propagate to the caller.
        byte[] decrypted = c.doFinal(decodedData);
        return new String(decrypted, ObfuscatedStringDecoder.decode("", ""));
    }

    /**
     * The key depends only on the stored id, so every caller decrypts with the same key until that
     * id changes.
     */
    public static byte[] decryptBytes(byte[] data) {
        try {
            String keyStr = AppConfig.getVesId();
            // With no id there is no key to build, so decryption is skipped.
            if (keyStr == null) {
                return null;
            }
            // At least 16 characters are needed for the substring below. A 20-character id uses
            // characters 0 to 15 and ignores the last 4.
            if (keyStr.length() < 16) {
                return null;
            }
            String cipherKey = keyStr.substring(0, 16) + ObfuscatedStringDecoder.decode("", "");
            // For an ASCII id the first 16 characters give 16 bytes, followed by the bytes of the
            // decoded suffix. The resulting length must be one the cipher accepts, or init throws
            // and the method returns null.
            byte[] rawKey = cipherKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, ObfuscatedStringDecoder.decode("", ""));
            Cipher cipher = Cipher.getInstance(ObfuscatedStringDecoder.decode("", ""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
