package com.bumptech.glide;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Small shared helpers: a random int, the API level check and the gzip form of request and
 * response bodies.
 */
public final class c {
    private static final Random RANDOM = new Random();

    public static int i(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static boolean n() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Gzips the UTF-8 bytes of the text.
     */
    public static byte[] j(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /**
     * Reverses j: Base64 text of gzipped UTF-8 bytes back to the text.
     */
    public static String q(String text) throws IOException {
        byte[] compressed = Base64.decode(text, Base64.DEFAULT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            byte[] buffer = new byte[1024];
            for (int len; (len = gzip.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
