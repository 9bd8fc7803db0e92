/*
 * Wraps stream decryption and bitmap decoding around CryptoUtil.decryptStream, and forwards
 * config-refresh listeners to the DescriptionHandler singleton.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;

import java.io.IOException;
import java.io.InputStream;

import app.experiment.CryptoUtil;
import app.experiment.DescriptionHandler;

public class FileDecryptor {

    /**
     * The decrypted stream is returned open, and closing it is left to the caller.
     */
    public static InputStream decryptFile(InputStream encryptedStream) {
        return CryptoUtil.decryptStream(encryptedStream);
    }


    /**
     * BitmapFactory.decodeStream returns null for data it cannot decode, and the only IOException
     * here comes from close(). If close fails, the decoded bitmap is dropped and null is returned.
     */
    public static Bitmap decryptImageFile(InputStream encryptedStream) {
        try {
            InputStream dn = CryptoUtil.decryptStream(encryptedStream);
            Bitmap bitmap = BitmapFactory.decodeStream(dn);
            if (dn != null) {
                dn.close();
            }
            return bitmap;
        } catch (IOException ignored) {
            return null;
        }
    }

    public static void refreshConfig(FinishListener listener) {
        DescriptionHandler.getInstance().subscribe2(listener );
    }
}
