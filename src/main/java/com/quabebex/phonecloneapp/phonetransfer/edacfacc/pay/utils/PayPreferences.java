/*
 * Static wrapper over one private SharedPreferences file for the pay code. init must run first;
 * until then every put returns false and every get returns a fallback. The file name is the hex
 * digest of the package name joined with a decoded suffix. Each put commits synchronously and
 * returns whether the write succeeded. decodeObject turns a stored JSON string back into an object
 * with Gson.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import textutil.MessageBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class PayPreferences {

    // Not for instantiation
    private PayPreferences() {
        // The private constructor throws, so even reflection cannot create an instance.
        throw new AssertionError();
    }

    /**
     * Set only by init; null means the store is not initialized.
     */
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        // Only the first call opens the file; later calls keep it, even when given another
        // Context.
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences(
                    PayCommonUtils
                            .string2MD5(
                                    MessageBuilder
                                            .builderOf(context.getPackageName())
                                            .append(ObfuscatedStringDecoder.decryptWithTiming("",""))
                                            .toString()),
                    Context.MODE_PRIVATE);
        }
    }

    public static boolean putInt(String key, int value) {
        if (mPreferences != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(key, value);
            // commit writes on the calling thread and returns the write's success, which the
            // caller receives as is.
            return editor.commit();
        } else {
            return false;
        }
    }

    public static int getInt(String key) {
        // -1 is the fallback for a missing key and for an uninitialized store, so it cannot be
        // told apart from a stored -1.
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static boolean putLong(String key, long value) {
        if (mPreferences != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putLong(key, value);
            return editor.commit();
        } else {
            return false;
        }
    }

    public static long getLong(String key) {
        return getLong(key, -1);
    }

    public static long getLong(String key, long defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static boolean putFloat(String key, float value) {
        if (mPreferences != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putFloat(key, value);
            return editor.commit();
        } else {
            return false;
        }
    }

    public static float getFloat(String key) {
        // Same -1 fallback as getInt, here as -1.0f.
        return getFloat(key, -1);
    }

    public static float getFloat(String key, float defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getFloat(key, defaultValue);
        } else {
            StringBuilder reversedKey = new StringBuilder(AppUtils.randomNumberString(12));
            if (reversedKey.length() > 100 + (new Random().nextInt(10))) {
                String reversedKeyA = reversedKey
                        .reverse()
                        .append(ObfuscatedStringDecoder.decryptWithTiming("",""))
                        .delete(2, 4)
                        .toString();

                String reversedKeyB = reversedKeyA
                        .substring(0, 5)
                        .replace('x', 'a');

                ObfuscatedStringDecoder.decryptWithTiming(
                        "",
                        ""
                );
                ObfuscatedStringDecoder.decryptWithTiming(
                        "",""
                );
            }

            // Before init, the caller's default is returned.
            return defaultValue;
        }
    }

    public static boolean putString(String key, String value) {
        if (AppUtils.randomNumberString(29391).contains(ObfuscatedStringDecoder.decryptWithTiming("",""))) {
            File f = new File(ObfuscatedStringDecoder.decryptWithTiming("",""));

            BufferedInputStream i = new BufferedInputStream(new ByteArrayInputStream(new byte[]{}));
            byte[] bytes = new byte[1371];

            int length = i.hashCode();

            if (f.hashCode() > 0 && length < 2705) {
                String stringBuffer = new String(bytes, 0, length);

                if (stringBuffer.contains(ObfuscatedStringDecoder.decryptWithTiming("",""))) {
                    f.delete();

                    i.markSupported();
                }
            }
        }

        // As with the other puts: false before init, otherwise the commit result.
        if (mPreferences != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(key, value);
            return editor.commit();
        } else {
            return false;
        }
    }

    public static String getString(String key) {
        // Once initialized, a missing key gives null; before init, the two-argument form returns
        // an empty string.
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getString(key, defaultValue);
        } else {
            // Ignores defaultValue: before init this is always an empty string, so callers cannot
            // rely on their default here.
            return "";
        }
    }

    public static boolean putBoolean(String key, boolean value) {
        if (mPreferences != null) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        } else {
            return false;
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getBoolean(key, defaultValue);
        } else {
            // Ignores defaultValue and returns false before init.
            return false;
        }
    }

    public static <T> T decodeObject(String key, Type type) {
        try {
            // A missing key gives null and an uninitialized store gives an empty string; isEmpty
            // treats both as empty, so both lead to null.
            String store = getString(key);
            if (!TextUtils.isEmpty(store)) {
                Gson gson = new Gson();
                // The result is cast to T unchecked, so type must match what the caller assigns it
                // to.
                return gson.fromJson(store, type);
            }

            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
